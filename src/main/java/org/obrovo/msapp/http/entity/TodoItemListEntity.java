package org.obrovo.msapp.http.entity;

import java.util.ArrayList;

public  class  TodoItemListEntity {

    public Integer total_num;
    public ArrayList<ItemListDTO> item_list;

    public static class ItemListDTO {
        public String title;
        public String content;
        public String address;
        public String create_time;
        public String create_user_name;
        public int todo_id;
        public int customer_id;
        public int unconfirmed_num;
    }
}
