/*
 * Holds the detail of one finance project: ids, status, names, contract and income or expense
 * amounts, flow counts, timestamps and a list of ContractListEntity items. Each field is private
 * and has a getter and setter that store or return the value unchanged. No method computes one
 * field from another. All number fields are boxed types, so any of them can be null when never
 * set.
 */
package org.obrovo.msapp.http.entity;

import java.util.List;

public class FinanceProjectDetailEntity {

    /**
     * Boxed Integer ids and counts default to null, not 0. Comparing them with == or unboxing them
     * into int needs a null check first.
     */
    private Integer id;
    private Integer status;
    private Integer budget_id;
    private String project_name;
    private String owner_name;
    /**
     * The amounts are Float, which holds about seven significant digits. For example, 16777217
     * cannot be stored exactly and becomes 16777216, so large amounts can lose their cents.
     */
    private Float total_contract_amount;
    private Float current_amount;
    private Float finished_income;
    private Float unfinished_income;
    private Float finished_expenses;
    private Float unfinished_expenses;
    /**
     * The flow counts are stored independently, and nothing here keeps total_flow_number equal to
     * the income and expense counts combined.
     */
    private Integer total_flow_number;
    private Integer income_flow_number;
    private Integer expense_flow_number;
    private Integer unfinished_expense_number;
    private Integer company_id;
    private Integer creator_id;
    /**
     * Times are kept as raw strings, and this class does no parsing or format check.
     */
    private String create_time;
    private String update_time;
    private String creator_name;
    /**
     * The list is stored and returned by reference, so changes made through the list returned by
     * getContractVOS show up in this entity.
     */
    private List<ContractListEntity> contractVOS;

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

    /**
     * This returns null until a list has been set.
     */
    public List<ContractListEntity> getContractVOS() {
        return contractVOS;
    }

    /**
     * The given reference is stored without copying, and passing null clears the list.
     */
    public void setContractVOS(List<ContractListEntity> contractVOS) {
        this.contractVOS = contractVOS;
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

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public Integer getBudget_id() {
        return budget_id;
    }

    public void setBudget_id(Integer budget_id) {
        this.budget_id = budget_id;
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

    public Float getTotal_contract_amount() {
        return total_contract_amount;
    }

    public void setTotal_contract_amount(Float total_contract_amount) {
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

    public Integer getTotal_flow_number() {
        return total_flow_number;
    }

    public void setTotal_flow_number(Integer total_flow_number) {
        this.total_flow_number = total_flow_number;
    }

    public Integer getIncome_flow_number() {
        return income_flow_number;
    }

    public void setIncome_flow_number(Integer income_flow_number) {
        this.income_flow_number = income_flow_number;
    }

    public Integer getExpense_flow_number() {
        return expense_flow_number;
    }

    public void setExpense_flow_number(Integer expense_flow_number) {
        this.expense_flow_number = expense_flow_number;
    }

    public Integer getUnfinished_expense_number() {
        return unfinished_expense_number;
    }

    public void setUnfinished_expense_number(Integer unfinished_expense_number) {
        this.unfinished_expense_number = unfinished_expense_number;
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
