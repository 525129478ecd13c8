/*
 * Holds six income and expense totals, each split into total, project and base amounts, with plain
 * getters and setters and a toString for logging. The class does no arithmetic, so nothing here
 * checks that a total equals its project part plus its base part.
 */
package org.obrovo.msapp.http.entity;

public class FinanceFlowInspectionBean {
    /**
     * These are boxed Doubles, so a value that was never set stays null. Unboxing it into a double
     * throws a NullPointerException.
     */
    private Double total_income;
    private Double project_income;
    private Double base_income;
    private Double total_expense;
    private Double project_expense;
    private Double base_expense;

    public Double getTotal_income() {
        return total_income;
    }

    public void setTotal_income(Double total_income) {
        this.total_income = total_income;
    }

    public Double getProject_income() {
        return project_income;
    }

    public void setProject_income(Double project_income) {
        this.project_income = project_income;
    }

    public Double getBase_income() {
        return base_income;
    }

    public void setBase_income(Double base_income) {
        this.base_income = base_income;
    }

    public Double getTotal_expense() {
        return total_expense;
    }

    public void setTotal_expense(Double total_expense) {
        this.total_expense = total_expense;
    }

    public Double getProject_expense() {
        return project_expense;
    }

    public void setProject_expense(Double project_expense) {
        this.project_expense = project_expense;
    }

    public Double getBase_expense() {
        return base_expense;
    }

    public void setBase_expense(Double base_expense) {
        this.base_expense = base_expense;
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as "null" and uses Java's default double form. For
        // example, 1500.0 prints as "1500.0" and 12345678.0 as "1.2345678E7".
        return "FinanceFlowInspectionBean{" +
                "total_income=" + total_income +
                ", project_income=" + project_income +
                ", base_income=" + base_income +
                ", total_expense=" + total_expense +
                ", project_expense=" + project_expense +
                ", base_expense=" + base_expense +
                '}';
    }
}
