/*
 * Holds the balance, expense and income totals as public floats that read 0 when unset.
 */
package org.obrovo.msapp.http.entity;

public class BaseFlowSummaryEntity {

    public float current_amount;
    public float total_expense;
    public float total_income;
}
