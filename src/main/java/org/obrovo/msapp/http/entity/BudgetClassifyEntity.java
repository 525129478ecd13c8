/*
 * Holds budget counts per status in public ints that default to 0, and it can be written whole by
 * Java serialization.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;

public class BudgetClassifyEntity implements Serializable {
    public int total_num;
    public int finished;
    public int reviewing;
    public int reviewed;
    public int rejected;
    public int dropped;
}
