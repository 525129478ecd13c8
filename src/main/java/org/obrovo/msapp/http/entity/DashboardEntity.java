/*
 * Holds a total and four bucket counts, and turns each count into a percentage string for display.
 * Each ratio getter divides its count by total_budget_num in float, multiplies by 100 and formats
 * the result with two decimals. The setters must therefore supply the total and the counts before
 * any ratio getter is read.
 */
package org.obrovo.msapp.http.entity;

import java.text.DecimalFormat;

public class DashboardEntity {
    /**
     * The divisor for all four ratio getters. When it is 0, every ratio getter returns "0%" and
     * skips the division.
     */
    private int total_budget_num;
    private int below_10;
    private int between_10_30;
    private int between_30_80;
    private int above_80;

    public int getTotal_budget_num() {
        return total_budget_num;
    }

    public void setTotal_budget_num(int total_budget_num) {
        this.total_budget_num = total_budget_num;
    }

    public int getBelow_10() {
        return below_10;
    }

    public String getBelow10Ratio() {
        // This guards the float division, where 0 / 0.0f would give NaN and n / 0.0f would give
        // infinity. This path returns "0%", not "0.00%".
        if (total_budget_num == 0) {
            return "0%";
        }
        // DecimalFormat uses the default locale's decimal separator and rounds half-even to two
        // places.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Multiplying by 1.0f forces float division, since int division would give 0. For example,
        // below_10 = 3 and total = 8 give 3 / 8.0 * 100 = 37.5, shown as "37.50%". Nothing caps
        // the result, so a count above the total gives more than 100%.
        float p = below_10 / (total_budget_num*1.0f) * 100;
        String below10 = decimalFormat.format(p);//format 返回的是字符串
        return below10+"%";
    }

    public void setBelow_10(int below_10) {
        this.below_10 = below_10;
    }

    public int getBetween_10_30() {
        return between_10_30;
    }

    public String getBetween_10_30Ratio() {
        if (total_budget_num == 0) {
            return "0%";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // This uses the same calculation as getBelow10Ratio. For example, 1 of 3 gives 33.333… and
        // prints "33.33%".
        String b10_30 = decimalFormat.format(between_10_30 / (total_budget_num*1.0f) *100);//format 返回的是字符串
        return b10_30 + "%";
    }

    public void setBetween_10_30(int between_10_30) {
        this.between_10_30 = between_10_30;
    }

    public int getBetween_30_80() {
        return between_30_80;
    }

    public String getBetween_30_80Ratio() {
        if (total_budget_num == 0) {
            return "0%";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String b30_80 = decimalFormat.format(between_30_80 / (total_budget_num*1.0f) * 100);//format 返回的是字符串
        return b30_80 + "%";
    }

    public void setBetween_30_80(int between_30_80) {
        this.between_30_80 = between_30_80;
    }

    public int getAbove_80() {
        return above_80;
    }

    public String getAbove_80Ratio() {
        if (total_budget_num == 0) {
            return "0%";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String a80 = decimalFormat.format(above_80 / (total_budget_num*1.0f) * 100);//format 返回的是字符串
        return a80 + "%";
    }

    public void setAbove_80(int above_80) {
        this.above_80 = above_80;
    }

}
