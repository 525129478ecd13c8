/*
 * Mutable holder for the customer form, Serializable so it can be passed in an Intent.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;

/**
 * Form values for creating a customer, or updating one when customer_id is set.
 */
public class CustomerCreateParam implements Serializable {
    public Integer customer_id;
    public String customer_name;
    public String customer_phone;
    public String customer_address;
    public String community_name;
    public String room_number;
    public Integer customer_source;
    /**
     * 1 to 3; -1 means not chosen, and the field is then left out of the request.
     */
    public int customer_type = -1;
    /**
     * Wrapper types let an unfilled number stay null, while customer_type uses -1 for the same
     * case.
     */
    public Float customer_budget;
    public Integer customer_status;
    public Integer follower_id;
    public String description;
}
