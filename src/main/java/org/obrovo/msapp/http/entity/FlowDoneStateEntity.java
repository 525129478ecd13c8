/*
 * Has a constructor so the app can build the two choices itself.
 */
package org.obrovo.msapp.http.entity;

/**
 * A done-state choice of a finance flow: id 1 for paid or received, 0 for not yet.
 */
public class FlowDoneStateEntity {
    public int id;
    public String name;

    public FlowDoneStateEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
