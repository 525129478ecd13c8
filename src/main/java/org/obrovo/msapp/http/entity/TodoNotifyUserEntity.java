/*
 * Wraps a list of Users; the outer class is not Serializable, though Users is.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class TodoNotifyUserEntity {

    public ArrayList<Users> users;

    public static class Users implements Serializable{

        public int confirm_status;
        public int user_id;
        public String user_name;
        public String user_avatar;
        public String user_phone;
        public boolean isChecked;
    }
}
