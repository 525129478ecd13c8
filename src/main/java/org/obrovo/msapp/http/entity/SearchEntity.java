/*
 * Public-field holder for a count and a list of SearchItemList rows. Numeric fields are
 * primitives, so unset values read 0 rather than null. Both classes implement Serializable.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchEntity implements Serializable {

    public int total_num;
    public ArrayList<SearchItemList> item_list;

    public static class SearchItemList implements Serializable {
        public int budget_id;
        public int budget_type;
        public float total_sale;
        public int budget_status;
        public String project_name;
        public String editor_name;
        public String update_time_text;
        public String owner_name;
        public String owner_phone;
        public String profit_rate;
        public String update_time;
    }
}
