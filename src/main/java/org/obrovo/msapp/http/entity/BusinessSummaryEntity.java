/*
 * Holds overall totals of budgets, finished budgets and the finished amount behind plain
 * accessors. Primitive fields mean unset totals read as 0. The amount is a double, so it keeps
 * more precision than the float finished_amount in BusinessMonitorEntity.
 */
package org.obrovo.msapp.http.entity;

public class BusinessSummaryEntity {

    private int total_budget_num;
    private int total_finished_budget_num;
    private double total_finished_amount;

    public int getTotal_budget_num() {
        return total_budget_num;
    }

    public void setTotal_budget_num(int total_budget_num) {
        this.total_budget_num = total_budget_num;
    }

    public int getTotal_finished_budget_num() {
        return total_finished_budget_num;
    }

    public void setTotal_finished_budget_num(int total_finished_budget_num) {
        this.total_finished_budget_num = total_finished_budget_num;
    }

    public double getTotal_finished_amount() {
        return total_finished_amount;
    }

    public void setTotal_finished_amount(double total_finished_amount) {
        this.total_finished_amount = total_finished_amount;
    }
}
