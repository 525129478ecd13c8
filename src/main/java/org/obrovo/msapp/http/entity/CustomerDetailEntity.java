/*
 * Read-only Gson target for one customer's detail. Several values come as a display name plus a
 * separate id.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Full detail of one customer, with the follower roles assigned to it.
 */
public class CustomerDetailEntity implements Serializable {
    /**
     * All numeric fields are wrapper types, so any one the server leaves out reads as null.
     */
    public Integer id;
    public String customer_name;
    public String customer_phone;
    public String customer_address;
    public String community_name;
    public String room_number;
    /**
     * Source name for display; customer_source_id is its id.
     */
    public String customer_source;
    public Integer customer_source_id;
    /**
     * Phase name for display; status_id is its id (1 to 9).
     */
    public String status;
    public Integer status_id;
    /**
     * Overall state, compared with Constants.CUSTOMER_STATUS_*.
     */
    public Integer global_status;
    /**
     * Budget in units of 10,000 yuan.
     */
    public Float customer_budget;
    /**
     * 1 to 3, from strongest to no intention.
     */
    public Integer customer_type;
    public String description;
    public Integer follower_id;
    public String follower_name;
    /**
     * 0 means the project contract has not been entered yet.
     */
    public Integer finance_status;
    public Integer finance_project_id;
    /**
     * Followers are grouped by role, each group with its own users list, rather than given as one
     * flat list.
     */
    public ArrayList<RoleType> role_types;

    /**
     * A follower role of the customer and the users currently holding it.
     */
    public static class RoleType implements Serializable {
        public Integer role_type;
        public String role_name;
        public String role_description;
        /**
         * Holds full follower objects, the same type the follower pickers use.
         */
        public ArrayList<CustomerFollowerEntity> users;
    }
}
