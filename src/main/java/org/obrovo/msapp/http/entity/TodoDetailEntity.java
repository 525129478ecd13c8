package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class TodoDetailEntity implements Serializable {

    public String title;
    public String content;
    public String address;
    public String create_time;
    public String create_user_name;
    public int todo_id;
    public int customer_id;
    public int unconfirmed_num;
    public int confirm_button;
    public ArrayList<Users> users;

    public static class Users  implements Serializable{

        public int confirm_status;
        public int user_id;
        public String user_name;
        public String user_avatar;
        public String user_phone;

    }
}
