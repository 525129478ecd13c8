/*
 * Holds a list of finance flow records together with account totals: current balance, total
 * expense, total income and a record count. Both classes are plain holders with getters and
 * setters and no logic, and neither is Parcelable. ItemListDTO is a summary of one record. Unlike
 * BaseFinanceDetailEntity, it gives flow_type and trade_type as single strings rather than name/id
 * pairs, and it adds flow_title and project_id.
 */
package org.obrovo.msapp.http.entity;

import java.util.ArrayList;

public class BaseFlowListEntity {

    private Double current_amount;// 当前账户余额
    /**
     * Expense and income totals are boxed Doubles, so they read as null when not supplied. Code
     * that unboxes them into arithmetic must check for null first, or it will throw.
     */
    private Double total_expense;
    private Double total_income;
    /**
     * An Integer, so null means not supplied rather than zero records. Nothing here ties it to
     * item_list.size(), so the two can differ.
     */
    private Integer total_num; // 流水单数量
    /**
     * The getter returns this stored list itself, not a copy, so a caller that changes it changes
     * this object. It is null until setItem_list is called.
     */
    private ArrayList<ItemListDTO> item_list;

    public Double getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(Double current_amount) {
        this.current_amount = current_amount;
    }

    public Double getTotal_expense() {
        return total_expense;
    }

    public void setTotal_expense(Double total_expense) {
        this.total_expense = total_expense;
    }

    public Double getTotal_income() {
        return total_income;
    }

    public void setTotal_income(Double total_income) {
        this.total_income = total_income;
    }

    public Integer getTotal_num() {
        return total_num;
    }

    public void setTotal_num(Integer total_num) {
        this.total_num = total_num;
    }

    public ArrayList<ItemListDTO> getItem_list() {
        return item_list;
    }

    public void setItem_list(ArrayList<ItemListDTO> item_list) {
        this.item_list = item_list;
    }

    /**
     * One summary row of the flow list. Every field is a boxed type or a String, so any of them
     * can be null.
     */
    public static class ItemListDTO {

        private Integer finance_type;
        private String flow_source;
        private String occur_time;
        private String flow_title;

        /**
         * The accessors come before the project_id field; Java allows this, and the field is
         * declared further down.
         */
        public Integer getProject_id() {
            return project_id;
        }

        public void setProject_id(Integer project_id) {
            this.project_id = project_id;
        }

        private Integer project_id;
        private Integer id;
        private String update_time;
        private String series_number;
        /**
         * amount is a Double, while upper_amount is kept separately as text; nothing here converts
         * one into the other.
         */
        private Double amount;
        private String upper_amount;
        private String flow_type;
        /**
         * flow_direct is an Integer code, whereas flow_status and trade_type are strings, so
         * comparisons against it need a null check before unboxing.
         */
        private Integer flow_direct;
        private String flow_status;
        private Integer flow_done;
        private String trade_type;
        private String related_name;
        private String recorder_name;
        private String description;

        public String getOccur_time() {
            return occur_time;
        }

        public void setOccur_time(String occur_time) {
            this.occur_time = occur_time;
        }

        public Integer getFinance_type() {
            return finance_type;
        }

        public void setFinance_type(Integer finance_type) {
            this.finance_type = finance_type;
        }

        public String getFlow_source() {
            return flow_source;
        }

        public void setFlow_source(String flow_source) {
            this.flow_source = flow_source;
        }

        public String getFlow_title() {
            return flow_title;
        }

        public void setFlow_title(String flow_title) {
            this.flow_title = flow_title;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getSeries_number() {
            return series_number;
        }

        public void setSeries_number(String series_number) {
            this.series_number = series_number;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getUpper_amount() {
            return upper_amount;
        }

        public void setUpper_amount(String upper_amount) {
            this.upper_amount = upper_amount;
        }

        public String getFlow_type() {
            return flow_type;
        }

        public void setFlow_type(String flow_type) {
            this.flow_type = flow_type;
        }

        public Integer getFlow_direct() {
            return flow_direct;
        }

        public void setFlow_direct(Integer flow_direct) {
            this.flow_direct = flow_direct;
        }

        public String getFlow_status() {
            return flow_status;
        }

        public void setFlow_status(String flow_status) {
            this.flow_status = flow_status;
        }

        public Integer getFlow_done() {
            return flow_done;
        }

        public void setFlow_done(Integer flow_done) {
            this.flow_done = flow_done;
        }

        public String getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(String trade_type) {
            this.trade_type = trade_type;
        }

        public String getRelated_name() {
            return related_name;
        }

        public void setRelated_name(String related_name) {
            this.related_name = related_name;
        }

        public String getRecorder_name() {
            return recorder_name;
        }

        public void setRecorder_name(String recorder_name) {
            this.recorder_name = recorder_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
