/*
 * Public-field holder for a user id, two int flags and a nested UserInfo.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.List;

public class UserEntity implements Serializable {
    public int user_id;
    public int first_set_flag;
    public int is_admin;
    public UserInfo user_info;

    public static class UserInfo implements Serializable {

        public String user_phone;
        public String user_name;
        public String user_avatar;
        public String user_role;
        public String company_name;
        /**
         * Declared as List, so Java serialization succeeds only if the stored list's runtime class
         * is Serializable.
         */
        public List<Integer> perm_ids;

    }

}
