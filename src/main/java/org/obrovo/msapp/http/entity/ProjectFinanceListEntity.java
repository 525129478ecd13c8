/*
 * Holds a total count next to a list of ItemListDTO rows, each a flat set of ids, names, time
 * strings and money figures with plain getters and setters. No method computes or checks anything:
 * each getter returns the stored reference as is, so an unset field reads back as null. Both
 * classes implement Serializable, which Java serialization needs for every object reachable from
 * an instance, including each row in the list.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectFinanceListEntity implements Serializable {

    /**
     * Boxed Integer, so it stays null until set, and unboxing that null into an int throws
     * NullPointerException. Nothing ties it to item_list.size().
     */
    private Integer total_num;
    /**
     * Typed as ArrayList rather than List. The setter stores the caller's list reference itself,
     * so later changes to that list show through getItem_list.
     */
    private ArrayList<ItemListDTO> item_list;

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
     * Static nested, so it needs no outer instance and can be built on its own. It must stay
     * Serializable for the outer list to serialize.
     */
    public static class ItemListDTO implements Serializable {

        private Integer id;
        private Integer company_id;
        /**
         * Both times are kept as strings; no format is parsed or checked here.
         */
        private String create_time;
        private String update_time;
        private Integer creator_id;
        private Integer budget_id;
        private String budget_name;
        private String project_name;
        private String owner_name;
        /**
         * The only Double among the amounts; the figures that follow are all Float.
         */
        private Double total_contract_amount;
        /**
         * A Float keeps about seven significant digits, so 1234567.89 reads back as 1234567.9,
         * while the Double above keeps about fifteen.
         */
        private Float current_amount;
        private Float finished_income;
        private Float unfinished_income;
        private Float finished_expenses;
        private Float unfinished_expenses;
        private Float total_flow_number;
        private Float income_flow_number;
        private Float expense_flow_number;
        /**
         * No range or meaning is fixed here; setStatus accepts any Integer, null included.
         */
        private Integer status;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getCompany_id() {
            return company_id;
        }

        public void setCompany_id(Integer company_id) {
            this.company_id = company_id;
        }

        public Integer getCreator_id() {
            return creator_id;
        }

        public void setCreator_id(Integer creator_id) {
            this.creator_id = creator_id;
        }

        public Integer getBudget_id() {
            return budget_id;
        }

        public void setBudget_id(Integer budget_id) {
            this.budget_id = budget_id;
        }

        public String getBudget_name() {
            return budget_name;
        }

        public void setBudget_name(String budget_name) {
            this.budget_name = budget_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        /**
         * Returns the boxed Double, so comparing two results with == tests identity rather than
         * value; use equals or doubleValue.
         */
        public Double getTotal_contract_amount() {
            return total_contract_amount;
        }

        public void setTotal_contract_amount(Double total_contract_amount) {
            this.total_contract_amount = total_contract_amount;
        }

        public Float getCurrent_amount() {
            return current_amount;
        }

        public void setCurrent_amount(Float current_amount) {
            this.current_amount = current_amount;
        }

        public Float getFinished_income() {
            return finished_income;
        }

        public void setFinished_income(Float finished_income) {
            this.finished_income = finished_income;
        }

        public Float getUnfinished_income() {
            return unfinished_income;
        }

        public void setUnfinished_income(Float unfinished_income) {
            this.unfinished_income = unfinished_income;
        }

        public Float getFinished_expenses() {
            return finished_expenses;
        }

        public void setFinished_expenses(Float finished_expenses) {
            this.finished_expenses = finished_expenses;
        }

        public Float getUnfinished_expenses() {
            return unfinished_expenses;
        }

        public void setUnfinished_expenses(Float unfinished_expenses) {
            this.unfinished_expenses = unfinished_expenses;
        }

        public Float getTotal_flow_number() {
            return total_flow_number;
        }

        public void setTotal_flow_number(Float total_flow_number) {
            this.total_flow_number = total_flow_number;
        }

        public Float getIncome_flow_number() {
            return income_flow_number;
        }

        public void setIncome_flow_number(Float income_flow_number) {
            this.income_flow_number = income_flow_number;
        }

        public Float getExpense_flow_number() {
            return expense_flow_number;
        }

        public void setExpense_flow_number(Float expense_flow_number) {
            this.expense_flow_number = expense_flow_number;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
