/*
 * Nested Gson target: the page holds date groups and each group holds items, so a flat list means
 * walking both levels.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * A page of customer data, grouped by creation date. Each group holds its data items.
 */
public class CustomerDataListEntity implements Serializable {

    public int total_num;
    public ArrayList<ItemListDTO> item_list;

    /**
     * One date group: create_date and the items created that day.
     */
    public static class ItemListDTO implements Serializable {
        public String create_date;
        public ArrayList<ItemDTO> dataItemVOS;
    }

    /**
     * One data item. Also the whole response of customer/data/detail, and passed between screens
     * as a Serializable extra.
     */
    public static class ItemDTO implements Serializable {
        /**
         * id is the data item's own id; customer_id is the customer it belongs to.
         */
        public Integer id;
        public Integer customer_id;
        public String name;
        public String description;
        public String create_time;
        public String creator_name;
        /**
         * One map per attached file, with the string keys "file_id", "file_name" and "file_url".
         */
        public ArrayList<Map<String, String>> fileUrls;
    }
}
