/*
 * Holds one page of customer log entries, made of a total count plus the items, as Serializable
 * data. Each item carries text fields, customer and phase ids, a date string, file maps and a
 * share title. Equality on the page compares the total and the item list.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CustomerDecoLogListEntity implements Serializable {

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
     * Two pages are equal when total_num and item_list match through Objects.equals, so null
     * matches null. List equality uses each item's equals, and ItemListDTO keeps Object's identity
     * equals. As a result, pages holding separately built but identical items compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomerDecoLogListEntity that = (CustomerDecoLogListEntity) o;
        return Objects.equals(total_num, that.total_num) && Objects.equals(item_list, that.item_list);
    }

    /**
     * Hashes the same two fields as equals, so equal pages always get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(total_num, item_list);
    }

    /**
     * One log entry. It has no equals or hashCode override, so comparisons are by reference.
     */
    public static class ItemListDTO implements Serializable {

        private Integer id;
        private String title;
        private String events;
        private String content;
        private Integer customer_id;
        private Integer phase_id;
        private String phase_name;
        private String creator_name;
        private String log_date;
        /**
         * Each map holds one file's string attributes; this class does not fix the keys.
         */
        private List<Map<String,String>> fileUrls;
        private String share_title;

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getEvents() {
            return events;
        }

        public void setEvents(String events) {
            this.events = events;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Integer getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(Integer customer_id) {
            this.customer_id = customer_id;
        }

        public Integer getPhase_id() {
            return phase_id;
        }

        public void setPhase_id(Integer phase_id) {
            this.phase_id = phase_id;
        }

        public String getPhase_name() {
            return phase_name;
        }

        public void setPhase_name(String phase_name) {
            this.phase_name = phase_name;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public void setCreator_name(String creator_name) {
            this.creator_name = creator_name;
        }

        public String getLog_date() {
            return log_date;
        }

        public void setLog_date(String log_date) {
            this.log_date = log_date;
        }

        public List<Map<String,String>> getFileUrls() {
            return fileUrls;
        }

        public void setFileUrls(List<Map<String,String>> fileUrls) {
            this.fileUrls = fileUrls;
        }
    }



}
