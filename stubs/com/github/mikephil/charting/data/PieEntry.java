// Stand-in for MPAndroidChart's PieEntry (not served on Maven Central): one slice value with its label.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    /** Whole-number counts (e.g. order buckets) are accepted directly. */
    public PieEntry(int value, String label) {
        this((float) value, label);
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
