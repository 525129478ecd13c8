/*
 * Single-field Gson target that carries no logic of its own.
 */
package org.obrovo.msapp.http.entity;

/**
 * Result of company/user/create: the id given to the new staff member, or null when the server
 * leaves it out.
 */
public class AddStaffResultEntity {
    public Integer user_id;
}
