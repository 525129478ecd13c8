/*
 * Server fields are public, while the picker state alone is private behind accessors.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;

/**
 * A decoration log template. Passed between screens as a Serializable extra.
 */
public class CustomerDecoTemplateListEntity implements Serializable {
    public Integer id;
    public String title;
    public String content;
    /**
     * Local selection state of the template picker, not sent by the server.
     */
    private boolean selected;

    /**
     * Kotlin sees this getter and setter pair as the property isSelected.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
