/*
 * Search result page holding a total count and items of the customer list's item type, as
 * Serializable data. It defines no equals, so pages compare by reference.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.List;

public class CustomerSearchEntity implements Serializable {

    private Integer total_num;
    private List<CustomerListEntity.ItemListDTO> item_list;

    public Integer getTotal_num() {
        return total_num;
    }

    public void setTotal_num(Integer total_num) {
        this.total_num = total_num;
    }

    public List<CustomerListEntity.ItemListDTO> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<CustomerListEntity.ItemListDTO> item_list) {
        this.item_list = item_list;
    }

}
