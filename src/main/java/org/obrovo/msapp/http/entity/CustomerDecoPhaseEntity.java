/*
 * Id and display name only; Serializable so a chosen phase can travel in an Intent.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;

/**
 * One construction phase a decoration log can be filed under.
 */
public class CustomerDecoPhaseEntity implements Serializable {
    public Integer id;
    public String name;
}
