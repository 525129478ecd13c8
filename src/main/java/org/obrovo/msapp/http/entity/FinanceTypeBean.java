/*
 * Pairs an int date_range with a display name, date_name. The two-argument constructor sets both,
 * while the empty constructor leaves 0 and null.
 */
package org.obrovo.msapp.http.entity;

public class FinanceTypeBean {
    private int date_range;
    private String date_name;

    public FinanceTypeBean() {
    }

    public FinanceTypeBean(int date_range, String date_name) {
        this.date_range = date_range;
        this.date_name = date_name;
    }

    public int getDate_range() {
        return date_range;
    }

    public void setDate_range(int date_range) {
        this.date_range = date_range;
    }

    public String getDate_name() {
        return date_name;
    }

    public void setDate_name(String date_name) {
        this.date_name = date_name;
    }
}
