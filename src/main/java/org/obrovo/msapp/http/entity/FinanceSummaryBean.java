/*
 * Holds four float summary figures with plain getters and setters. Primitive floats have no null
 * state and default to 0.
 */
package org.obrovo.msapp.http.entity;

public class FinanceSummaryBean {
    private float total_received_income; //已回款收入
    private float total_expense; //已付的支出


    public float getTotal_received_income() {
        return total_received_income;
    }

    public void setTotal_received_income(float total_received_income) {
        this.total_received_income = total_received_income;
    }

    public float getTotal_expense() {
        return total_expense;
    }

    public void setTotal_expense(float total_expense) {
        this.total_expense = total_expense;
    }

    public float getTotal_unreceived_income() {
        return total_unreceived_income;
    }

    public void setTotal_unreceived_income(float total_unreceived_income) {
        this.total_unreceived_income = total_unreceived_income;
    }

    /**
     * Because the value is a float, a count of 3 is returned as 3.0 and prints that way unless it
     * is converted to int.
     */
    public float getCurrent_num() {
        return current_num;
    }

    public void setCurrent_num(float current_num) {
        this.current_num = current_num;
    }

    private float total_unreceived_income; //未回款收入
    private float current_num; //当前项目数
}
