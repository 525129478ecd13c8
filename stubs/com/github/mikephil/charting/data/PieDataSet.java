// Stand-in for MPAndroidChart's PieDataSet (not served on Maven Central): the slices, their colours and a label.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<PieEntry>();
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors != null ? colors : new ArrayList<Integer>();
    }

    /** Colour of slice {@code index}; the list is reused from the start when it is shorter than the entries. */
    public int getColor(int index) {
        if (colors.isEmpty()) {
            return 0xFF8CEAFF;
        }
        Integer c = colors.get(index % colors.size());
        return c != null ? c : 0xFF8CEAFF;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
