/*
 * A server-side flow type plus local checked state, kept private behind accessors that Kotlin
 * reads as isChecked.
 */
package org.obrovo.msapp.http.entity;

/**
 * An income or expense type of finance flows.
 */
public class WealthFlowTypeEntity {
    public Integer id;
    public String name;
    /**
     * 0 marks a platform-wide type, which cannot be deleted.
     */
    public Integer company_id;
    /**
     * Local selection state, not sent by the server.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
