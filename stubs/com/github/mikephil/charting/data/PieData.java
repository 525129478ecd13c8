// Stand-in for MPAndroidChart's PieData (not served on Maven Central): the data set a PieChart draws.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** Turns the value text drawn on each slice on or off. */
    public void setDrawValues(boolean enabled) {
        if (dataSet != null) {
            dataSet.setDrawValues(enabled);
        }
    }
}
