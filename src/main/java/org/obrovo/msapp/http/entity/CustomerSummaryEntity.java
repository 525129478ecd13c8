/*
 * Serializable summary with counts of added customers and records, plus pie slices that each carry
 * a count, a name and a percentage value. A slice can be built empty and then set, or filled
 * through the three-argument constructor.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.List;

public class CustomerSummaryEntity implements Serializable {

    private Integer added_customer_num;
    private Integer added_record_num;
    private List<PieDataDTO> pie_data;

    public Integer getAdded_customer_num() {
        return added_customer_num;
    }

    public void setAdded_customer_num(Integer added_customer_num) {
        this.added_customer_num = added_customer_num;
    }

    public Integer getAdded_record_num() {
        return added_record_num;
    }

    public void setAdded_record_num(Integer added_record_num) {
        this.added_record_num = added_record_num;
    }

    public List<PieDataDTO> getPie_data() {
        return pie_data;
    }

    public void setPie_data(List<PieDataDTO> pie_data) {
        this.pie_data = pie_data;
    }

    /**
     * One slice; all three fields are boxed and may be null.
     */
    public static class PieDataDTO implements Serializable {

        private Integer number;
        private String name;
        private Double percentage;

        /**
         * Arguments map to number, name and percentage in that order, so (5, name, 25.0) gives a
         * slice with count 5.
         */
        public PieDataDTO(Integer number, String name, Double percentage) {
            this.number = number;
            this.name = name;
            this.percentage = percentage;
        }

        /**
         * Needed as the no-argument form because the three-argument constructor removes the
         * implicit one; it leaves all fields null.
         */
        public PieDataDTO() {
        }

        public Integer getNumber() {
            return number;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getPercentage() {
            return percentage;
        }

        public void setPercentage(Double percentage) {
            this.percentage = percentage;
        }
    }
}
