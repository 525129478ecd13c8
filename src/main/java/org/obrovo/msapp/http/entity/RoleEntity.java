/*
 * Id and name only; the Integer id reads as null when absent.
 */
package org.obrovo.msapp.http.entity;

/**
 * A staff role that can be given to a company user.
 */
public class RoleEntity {
    public Integer id;
    public String name;
}
