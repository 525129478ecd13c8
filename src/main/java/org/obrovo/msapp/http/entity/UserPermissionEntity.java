/*
 * Two-level Gson target: one permission group and its items.
 */
package org.obrovo.msapp.http.entity;

import java.util.ArrayList;

/**
 * A permission group and its permissions, each marked selected (1) or not for the user asked
 * about.
 */
public class UserPermissionEntity {
    public Integer id;
    public String name;
    public ArrayList<PermissionsDTO> permissions;

    /**
     * Compare selected with 1 through equals or after a null check, since unboxing a missing value
     * throws.
     */
    public static class PermissionsDTO {
        public Integer item_id;
        public String item_name;
        /**
         * 1 means the user has this permission; 0 or null means not.
         */
        public Integer selected;
    }
}
