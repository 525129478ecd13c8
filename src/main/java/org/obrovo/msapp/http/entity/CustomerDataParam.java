/*
 * Request parameters for a customer data entry: a title, a description, files to add and integer
 * ids of files to delete. getFiles turns the added file objects into plain maps keyed by file_url
 * and file_name.
 */
package org.obrovo.msapp.http.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomerDataParam {
    /**
     * As a primitive int, this stays 0 unless it is set.
     */
    private int customer_data_id;

    private int customer_id;
    private String title;
    private String description;
    //添加的文件
    private ArrayList<FinanceBaseFlowImageEntity> add_files = new ArrayList<>();
    /**
     * Both lists start empty rather than null, so callers can add to the returned lists directly.
     */
    private ArrayList<Integer> delete_files = new ArrayList<>();
    public int getCustomer_id() {
        return customer_id;
    }
    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<FinanceBaseFlowImageEntity>  getAdd_files() {
        return add_files;
    }

    /**
     * Builds a new list on every call, with one HashMap per added file in add_files order. For
     * example, two added files give two maps and none gives an empty list. It requires add_files
     * to be non-null.
     */
    public ArrayList<Map<String, String>>  getFiles() {
        ArrayList<Map<String, String> > list=new ArrayList<>();
        for (FinanceBaseFlowImageEntity f:add_files) {
            Map<String, String> map=new HashMap<>();
            map.put("file_url",f.file_url);
            map.put("file_name",f.file_name);
            list.add(map);
        }
        return list;
    }

    public void setAdd_files(ArrayList<FinanceBaseFlowImageEntity> add_files) {
        this.add_files = add_files;
    }

    public int getCustomer_data_id() {
        return customer_data_id;
    }

    public void setCustomer_data_id(int customer_data_id) {
        this.customer_data_id = customer_data_id;
    }

    public ArrayList<Integer> getDelete_files() {
        return delete_files;
    }

    public void setDelete_files(ArrayList<Integer> delete_files) {
        this.delete_files = delete_files;
    }
}
