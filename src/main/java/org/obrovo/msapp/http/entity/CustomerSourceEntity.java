/*
 * Combines the server's source record with local picker state. Both booleans are public fields and
 * also have bean accessors.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;

/**
 * A customer source (where a customer came from).
 */
public class CustomerSourceEntity implements Serializable {
    public Integer id;
    public String source_name;
    /**
     * Whether the company may delete this source. Read in Kotlin as either can_delete or
     * isCan_delete.
     */
    public boolean can_delete;
    /**
     * Local selection state of the pickers, not sent by the server. Read in Kotlin as either
     * checked or isChecked.
     */
    public boolean checked;

    /**
     * The bean name keeps the field's underscore, so Kotlin sees the property as isCan_delete.
     */
    public boolean isCan_delete() {
        return can_delete;
    }

    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
