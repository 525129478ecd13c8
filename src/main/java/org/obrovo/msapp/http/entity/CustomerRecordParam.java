/*
 * Its one list is created with the object, so callers can add to it without a null check.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Files uploaded so far for a new follow-up record. The list starts empty and is filled as each
 * upload succeeds.
 */
public class CustomerRecordParam implements Serializable {
    public ArrayList<FinanceBaseFlowImageEntity> add_files = new ArrayList<>();
}
