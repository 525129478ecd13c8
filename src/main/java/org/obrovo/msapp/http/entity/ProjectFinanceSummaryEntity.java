/*
 * Three server counts held in int fields, so a missing count reads as 0.
 */
package org.obrovo.msapp.http.entity;

/**
 * Counts of finance projects by status, shown on the tab labels.
 */
public class ProjectFinanceSummaryEntity {
    public int total_count;
    /**
     * Projects whose contract is still to be entered.
     */
    public int init_count;
    /**
     * Projects in progress.
     */
    public int start_count;
}
