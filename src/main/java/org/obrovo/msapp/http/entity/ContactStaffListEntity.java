/*
 * Gson target for the staff list. Both levels are Serializable, so a whole page or a single item
 * can go in an Intent.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * One page of company staff plus the total count.
 */
public class ContactStaffListEntity implements Serializable {

    public int total_num;
    public ArrayList<ItemListDTO> item_list;

    /**
     * One staff member. Passed between screens as a Serializable extra.
     */
    public static class ItemListDTO implements Serializable {
        public Integer id;
        public String name;
        public String phone;
        public Integer role_id;
        public String role_name;

        /**
         * Equality covers all five fields and needs the exact same class. A copy read back from an
         * Intent extra therefore equals its source and can be found in a list.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ItemListDTO that = (ItemListDTO) o;
            return Objects.equals(id, that.id) && Objects.equals(name, that.name)
                    && Objects.equals(phone, that.phone) && Objects.equals(role_id, that.role_id)
                    && Objects.equals(role_name, that.role_name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, phone, role_id, role_name);
        }
    }
}
