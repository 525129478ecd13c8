// Stand-in for MPAndroidChart's Description (not served on Maven Central): the chart's caption switch, kept as a field.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
