/*
 * Public-field Serializable set of customer attributes for an update. Every field is boxed or a
 * String, so unset fields stay null rather than 0.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;

public class CustomerUpdateParam implements Serializable  {
    public Integer customer_id;
    public String customer_name;
    public String customer_phone;
    public String customer_address;
    public String community_name;
    public String room_number;
    public Integer customer_source;
    public Integer customer_type;
    public Float customer_budget;

    public Integer customer_status;
    public Integer follower_id;
    public String description;
    public String follower_name;


}
