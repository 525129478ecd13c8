/*
 * A follower record from the server together with the pickers' local checked flag, reachable both
 * as a public field and through bean accessors.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * A user who can follow customers.
 */
public class CustomerFollowerEntity implements Serializable {
    public Integer id;
    public String user_name;
    public String user_phone;
    public String user_role;
    /**
     * Local selection state of the pickers, not sent by the server. Read in Kotlin as either
     * checked or isChecked.
     */
    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Equality and hash cover id, name, phone and checked, but not user_role. Two objects for the
     * same user with different checked states are unequal, and toggling checked changes the hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomerFollowerEntity that = (CustomerFollowerEntity) o;
        return checked == that.checked && Objects.equals(id, that.id)
                && Objects.equals(user_name, that.user_name)
                && Objects.equals(user_phone, that.user_phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, user_name, user_phone, checked);
    }
}
