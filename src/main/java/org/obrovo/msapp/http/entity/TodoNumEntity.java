/*
 * Two nullable Integer counters with getters and setters. Each getter returns null until its
 * setter runs, and unboxing that null to int throws NullPointerException.
 */
package org.obrovo.msapp.http.entity;

public class TodoNumEntity  {

    private Integer created_todo_num;
    private Integer received_todo_num;

    public Integer getCreated_todo_num() {
        return created_todo_num;
    }

    public void setCreated_todo_num(Integer created_todo_num) {
        this.created_todo_num = created_todo_num;
    }

    public Integer getReceived_todo_num() {
        return received_todo_num;
    }

    public void setReceived_todo_num(Integer received_todo_num) {
        this.received_todo_num = received_todo_num;
    }
}
