/*
 * Collects the editable fields of a contract: amount, name, project id, periods, payment way, four
 * numeric slots and an id. It also holds lists of files to add, file ids to delete and files
 * already related. It is a plain bean whose getters return the stored objects and whose setters
 * replace them without checks. Unlike ProjectContractEntity, it uses Float amounts and
 * FinanceBaseFlowImageEntity file items, so converting between the two needs explicit
 * field-by-field mapping.
 */
package org.obrovo.msapp.http.entity;

import java.util.ArrayList;

public class ProjectContractParam {
    /**
     * Float holds about seven significant digits. A Double amount from ProjectContractEntity loses
     * precision when it is copied here.
     */
    private Float contract_amount;
    private String contract_name;
    private Integer finance_project_id;
    private Integer paid_period;
    private Integer amount_way;
    private Float first_num;
    private Float sencond_num;
    private Float third_num;
    /**
     * id stays null until setId is called.
     */
    private Integer id;
    private Float fourth_num;
    /**
     * The lists start empty, so callers can add items without a null check unless a setter later
     * stores null.
     */
    private ArrayList<FinanceBaseFlowImageEntity> add_files = new ArrayList<>();
    /**
     * This list holds Integer ids rather than file entries.
     */
    private ArrayList<Integer> del_files = new ArrayList<>();
    private ArrayList<FinanceBaseFlowImageEntity> related_files = new ArrayList<>();


    public Integer getAmount_way() {
        return amount_way;
    }

    public void setAmount_way(Integer amount_way) {
        this.amount_way = amount_way;
    }

    public Float getContract_amount() {
        return contract_amount;
    }

    public void setContract_amount(Float contract_amount) {
        this.contract_amount = contract_amount;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public Integer getFinance_project_id() {
        return finance_project_id;
    }

    public void setFinance_project_id(Integer finance_project_id) {
        this.finance_project_id = finance_project_id;
    }

    public Float getFirst_num() {
        return first_num;
    }

    public void setFirst_num(Float first_num) {
        this.first_num = first_num;
    }

    public Float getSencond_num() {
        return sencond_num;
    }

    public void setSencond_num(Float sencond_num) {
        this.sencond_num = sencond_num;
    }

    public Float getThird_num() {
        return third_num;
    }

    public void setThird_num(Float third_num) {
        this.third_num = third_num;
    }

    public Float getFourth_num() {
        return fourth_num;
    }

    public void setFourth_num(Float fourth_num) {
        this.fourth_num = fourth_num;
    }

    public Integer getPaid_period() {
        return paid_period;
    }

    public void setPaid_period(Integer paid_period) {
        this.paid_period = paid_period;
    }

    /**
     * This returns the live list, so callers can add to it and change this param without calling
     * the setter.
     */
    public ArrayList<FinanceBaseFlowImageEntity> getAdd_files() {
        return add_files;
    }

    /**
     * This replaces the list reference, and passing null makes later getAdd_files calls return
     * null.
     */
    public void setAdd_files(ArrayList<FinanceBaseFlowImageEntity> add_files) {
        this.add_files = add_files;
    }

    public ArrayList<Integer> getDel_files() {
        return del_files;
    }

    public void setDel_files(ArrayList<Integer> del_files) {
        this.del_files = del_files;
    }

    public ArrayList<FinanceBaseFlowImageEntity> getRelated_files() {
        return related_files;
    }

    /**
     * Like the other list setters, this stores the caller's list itself rather than a copy.
     */
    public void setRelated_files(ArrayList<FinanceBaseFlowImageEntity> related_files) {
        this.related_files = related_files;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
