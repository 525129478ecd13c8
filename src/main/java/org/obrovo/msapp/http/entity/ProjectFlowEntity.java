/*
 * Holds a list of flow records plus a total count, in the same shape as ProjectFinanceListEntity
 * but with its own nested ItemListDTO. Neither class here implements Serializable, so unlike the
 * finance entity an instance cannot go through Java serialization as is. Accessors only store and
 * return fields; nothing is validated or derived.
 */
package org.obrovo.msapp.http.entity;

import java.util.ArrayList;

public class ProjectFlowEntity {

    /**
     * Boxed and nullable; it is not computed from item_list.
     */
    private Integer total_num;
    private ArrayList<ItemListDTO> item_list;

    public ArrayList<ItemListDTO> getItem_list() {
        return item_list;
    }

    public void setItem_list(ArrayList<ItemListDTO> item_list) {
        this.item_list = item_list;
    }

    public Integer getTotal_num() {
        return total_num;
    }

    public void setTotal_num(Integer total_num) {
        this.total_num = total_num;
    }

    /**
     * Has the same simple name as the finance entity's nested class, so code using both must
     * qualify them, e.g. ProjectFlowEntity.ItemListDTO.
     */
    public static class ItemListDTO {

        private Integer id;
        private String recorder_name;
        private String flow_type;
        private String description;
        private String series_number;
        /**
         * Text kept beside the numeric amount below; the two are set separately and never checked
         * against each other.
         */
        private String upper_amount;
        /**
         * A Double here, unlike the Float figures in the finance entity.
         */
        private Double amount;
        /**
         * flow_direct and flow_done are Integer codes while flow_status is a String; this class
         * fixes no allowed values for any of them.
         */
        private Integer flow_direct;
        private String trade_type;
        private String flow_status;
        private String related_name;
        private Integer flow_done;
        /**
         * Held as a string with no parsing.
         */
        private String update_time;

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

        /**
         * Returns null when unset, and unboxing that null to double throws NullPointerException.
         */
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

        public Integer getFlow_done() {
            return flow_done;
        }

        public void setFlow_done(Integer flow_done) {
            this.flow_done = flow_done;
        }

        public String getFlow_status() {
            return flow_status;
        }

        public void setFlow_status(String flow_status) {
            this.flow_status = flow_status;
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
