/*
 * Serializable holder for one nullable finance project id, read and written only through its
 * getter and setter.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;

public class CreateFinanceProjectEntity implements Serializable {
    private Integer finance_project_id;

    public Integer getFinance_project_id() {
        return finance_project_id;
    }

    public void setFinance_project_id(Integer finance_project_id) {
        this.finance_project_id = finance_project_id;
    }


}
