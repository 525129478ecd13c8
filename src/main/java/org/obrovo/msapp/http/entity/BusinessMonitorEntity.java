/*
 * Holds a budget count, a finished-budget count and a finished amount behind plain getters and
 * setters. Because the fields are primitives, a value never set reads as 0, not null, so "missing"
 * and "zero" cannot be told apart.
 */
package org.obrovo.msapp.http.entity;

public class BusinessMonitorEntity {
    private int budget_num;
    private int finished_budget_num;
    /**
     * A float, unlike the double total in BusinessSummaryEntity, so large amounts keep fewer
     * significant digits.
     */
    private float finished_amount;

    public int getBudget_num() {
        return budget_num;
    }

    public void setBudget_num(int budget_num) {
        this.budget_num = budget_num;
    }

    public int getFinished_budget_num() {
        return finished_budget_num;
    }

    public void setFinished_budget_num(int finished_budget_num) {
        this.finished_budget_num = finished_budget_num;
    }

    public float getFinished_amount() {
        return finished_amount;
    }

    public void setFinished_amount(float finished_amount) {
        this.finished_amount = finished_amount;
    }
}
