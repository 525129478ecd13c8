// Stand-in for MPAndroidChart's Legend (not served on Maven Central): whether the chart draws its colour key.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
