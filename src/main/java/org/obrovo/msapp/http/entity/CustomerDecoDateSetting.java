/*
 * Public-field Serializable holder with a date-set flag, a begin date string and two nullable day
 * counts.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;

public class CustomerDecoDateSetting implements Serializable {

    public boolean has_set_date;
    public String begin_date;
    public Integer passed_days;
    public Integer deco_days;

}
