/*
 * Holds one contract of a finance project: its name, amount, payment periods, payment way, four
 * numeric slots and attached files. It is a plain bean with getters and setters. It and its nested
 * file class implement Serializable, so an instance can be written with Java serialization, for
 * example as an Android Intent extra. Every field type, including the elements of related_files,
 * must stay serializable for that to work.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.List;

public class ProjectContractEntity implements Serializable {

    private Integer id;
    private Integer company_id;
    private Integer finance_project_id;
    private String contract_name;
    /**
     * This is a Double, whereas ProjectContractParam uses Float. Copying a value across narrows it
     * to float precision.
     */
    private Double contract_amount;
    /**
     * paid_period and already_paid_period are stored independently, and nothing here checks one
     * against the other.
     */
    private Integer paid_period;
    private Integer already_paid_period;
    private Integer amount_way;//付款方式
    /**
     * first_num to fourth_num are four separate nullable Doubles, and no method relates them to
     * contract_amount or amount_way.
     */
    private Double first_num;
    private Double second_num;
    private Double third_num;
    private Double fourth_num;
    /**
     * The list implementation must itself be serializable, as ArrayList is, for the whole entity
     * to serialize. A null list is also allowed.
     */
    private List<RelatedFilesDTO> related_files;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public Integer getFinance_project_id() {
        return finance_project_id;
    }

    public void setFinance_project_id(Integer finance_project_id) {
        this.finance_project_id = finance_project_id;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public Double getContract_amount() {
        return contract_amount;
    }

    public void setContract_amount(Double contract_amount) {
        this.contract_amount = contract_amount;
    }

    public Integer getPaid_period() {
        return paid_period;
    }

    public void setPaid_period(Integer paid_period) {
        this.paid_period = paid_period;
    }

    public Integer getAlready_paid_period() {
        return already_paid_period;
    }

    public void setAlready_paid_period(Integer already_paid_period) {
        this.already_paid_period = already_paid_period;
    }

    public Integer getAmount_way() {
        return amount_way;
    }

    public void setAmount_way(Integer amount_way) {
        this.amount_way = amount_way;
    }

    public Double getFirst_num() {
        return first_num;
    }

    public void setFirst_num(Double first_num) {
        this.first_num = first_num;
    }

    public Double getSecond_num() {
        return second_num;
    }

    public void setSecond_num(Double second_num) {
        this.second_num = second_num;
    }

    public Double getThird_num() {
        return third_num;
    }

    public void setThird_num(Double third_num) {
        this.third_num = third_num;
    }

    public Double getFourth_num() {
        return fourth_num;
    }

    public void setFourth_num(Double fourth_num) {
        this.fourth_num = fourth_num;
    }

    public List<RelatedFilesDTO> getRelated_files() {
        return related_files;
    }

    public void setRelated_files(List<RelatedFilesDTO> related_files) {
        this.related_files = related_files;
    }

    /**
     * Because it is static and nested, it serializes without an enclosing ProjectContractEntity
     * instance.
     */
    public static class RelatedFilesDTO implements Serializable {
        private String file_name;
        private String file_url;
        private Integer file_id;

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public Integer getFile_id() {
            return file_id;
        }

        public void setFile_id(Integer file_id) {
            this.file_id = file_id;
        }
    }
}
