/*
 * Holds one budget's figures as public float amounts and rates, along with project, owner and
 * editor text and a list of other fees. Nothing here computes any figure from another; each value
 * is stored as given. The class and OtherFee implement Serializable, so an instance with its
 * other_fee_list can pass through Java serialization as a whole.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class BudgetDetailEntity implements Serializable {

    public float budget_customized_amount;
    public float budget_customized_rate;
    public float budget_cost_amount;
    public float budget_noncustomized_amount;
    public float budget_noncustomized_rate;
    public float budget_total_amount;
    public float budget_total_offer;
    public float budget_profit_rate;
    public float budget_profit_amount;
    public float customized_rate;
    public float non_customized_rate;
    public float cost_price;
    public float material_price;
    public float main_sale_price;
    public float worker_sale_price;
    public float assist_sale_price;
    public float customized_sale;
    public float non_customized_sale;
    public float total_sale;
    public String budget_type;
    public String budget_editor_name;
    public String budget_editor_phone;
    public String project_name;
    public String owner_name;
    public String owner_phone;
    public String owner_address;
    /**
     * Null until assigned, because object fields, unlike the float fields, have no zero default.
     */
    public ArrayList<OtherFee> other_fee_list;
    public float project_quota_price;
    public float profit;
    public float profit_rate;

    /**
     * One extra fee, with its rate and amount stored side by side; the amount is not derived from
     * the rate here.
     */
    public static class OtherFee implements Serializable {
        public String fee_name;
        public float fee_rate;
        public float fee_amount;
    }
}
