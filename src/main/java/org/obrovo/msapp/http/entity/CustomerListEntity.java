/*
 * Holds one page of customers, made of a total count and the item list, as Serializable data. Each
 * item has ids, status, source, budget, follower and address fields. Both the page and the item
 * override equals and hashCode, so comparing lists works on field values rather than on object
 * identity.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CustomerListEntity implements Serializable {

    private Integer total_num;
    private List<ItemListDTO> item_list;

    public Integer getTotal_num() {
        return total_num;
    }

    public void setTotal_num(Integer total_num) {
        this.total_num = total_num;
    }

    public List<ItemListDTO> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<ItemListDTO> item_list) {
        this.item_list = item_list;
    }

    /**
     * Equal when total_num and item_list are equal. Because items compare by value, two pages
     * built separately from the same data compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomerListEntity that = (CustomerListEntity) o;
        return Objects.equals(total_num, that.total_num) && Objects.equals(item_list, that.item_list);
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(total_num, item_list);
    }

    /**
     * One customer row; every field is boxed or a String, so any of them can be null.
     */
    public static class ItemListDTO implements Serializable {

        private Integer id;
        private String status;
        private String customer_name;
        private Integer status_id;
        private String customer_source;
        private Integer customer_source_id;
        private Double customer_budget;
        private String update_time;
        private String follower_name;
        private Integer follower_id;
        private Integer global_status;
        private String room_number;
        private String community_name;

        public String getCommunity_name() {
            return community_name;
        }

        public void setCommunity_name(String community_name) {
            this.community_name = community_name;
        }

        public Integer getGlobal_status() {
            return global_status;
        }

        public void setGlobal_status(Integer global_status) {
            this.global_status = global_status;
        }

        public String getRoom_number() {
            return room_number;
        }

        public void setRoom_number(String room_number) {
            this.room_number = room_number;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public Integer getStatus_id() {
            return status_id;
        }

        public void setStatus_id(Integer status_id) {
            this.status_id = status_id;
        }

        public String getCustomer_source() {
            return customer_source;
        }

        public void setCustomer_source(String customer_source) {
            this.customer_source = customer_source;
        }

        public Integer getCustomer_source_id() {
            return customer_source_id;
        }

        public void setCustomer_source_id(Integer customer_source_id) {
            this.customer_source_id = customer_source_id;
        }

        public Double getCustomer_budget() {
            return customer_budget;
        }

        public void setCustomer_budget(Double customer_budget) {
            this.customer_budget = customer_budget;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getFollower_name() {
            return follower_name;
        }

        public void setFollower_name(String follower_name) {
            this.follower_name = follower_name;
        }

        public Integer getFollower_id() {
            return follower_id;
        }

        public void setFollower_id(Integer follower_id) {
            this.follower_id = follower_id;
        }

        /**
         * Compares ten fields with Objects.equals, so nulls match nulls. global_status,
         * room_number and community_name are left out, so two items that differ only in
         * room_number, for example 101 and 202, are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ItemListDTO that = (ItemListDTO) o;
            // Double.equals on customer_budget compares bit patterns, so 0.0 and -0.0 differ while
            // NaN equals NaN.
            return Objects.equals(id, that.id) && Objects.equals(status, that.status) && Objects.equals(customer_name, that.customer_name) && Objects.equals(status_id, that.status_id) && Objects.equals(customer_source, that.customer_source) && Objects.equals(customer_source_id, that.customer_source_id) && Objects.equals(customer_budget, that.customer_budget) && Objects.equals(update_time, that.update_time) && Objects.equals(follower_name, that.follower_name) && Objects.equals(follower_id, that.follower_id);
        }

        /**
         * Hashes exactly the ten fields that equals compares, so equal items share a hash code. A
         * field added to one method must be added to the other.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, status, customer_name, status_id, customer_source, customer_source_id, customer_budget, update_time, follower_name, follower_id);
        }
    }




}
