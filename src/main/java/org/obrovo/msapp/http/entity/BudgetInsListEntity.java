/*
 * Holds a count and a list of budget items in public fields, with no Serializable or Parcelable
 * support.
 */
package org.obrovo.msapp.http.entity;

import java.util.ArrayList;

public class BudgetInsListEntity {
    public int total_num;
    public ArrayList<BudgetInsItemEntity> item_list;

    public static class BudgetInsItemEntity {
        public int budget_id;
        public int budget_type;
        public int budget_status;
        public String update_time_text;
        public String project_name;
        public String owner_phone;
        public String owner_name;
        /**
         * profit is a float, but total_sale is kept as a String, so numeric use of total_sale
         * needs parsing first.
         */
        public float profit;
        public String total_sale;
        public String update_time;
    }


}
