/*
 * Request parameters for a customer log entry: log, customer and phase ids, content, events, a
 * date string, files to add and ids of files to delete. getFiles reduces the added file objects to
 * maps keyed by file_url and file_name.
 */
package org.obrovo.msapp.http.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomerLogParam {
    /**
     * These primitive ints default to 0 when they are not set.
     */
    private int log_id;//日志id
    private int customer_id;//顾客id
    private int phase_id;//阶段id
    private String content;

    private String events;
    private String log_date;

    /**
     * Both lists start empty rather than null, so getFiles and callers that add ids work without
     * any setup.
     */
    private ArrayList<FinanceBaseFlowImageEntity> add_files = new ArrayList<>();
    private ArrayList<Integer> delete_files = new ArrayList<>();

    public int getLog_id() {
        return log_id;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public int getPhase_id() {
        return phase_id;
    }

    public void setPhase_id(int phase_id) {
        this.phase_id = phase_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEvents() {
        return events;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    public String getLog_date() {
        return log_date;
    }

    public void setLog_date(String log_date) {
        this.log_date = log_date;
    }

    public ArrayList<FinanceBaseFlowImageEntity> getAdd_files() {
        return add_files;
    }

    public void setAdd_files(ArrayList<FinanceBaseFlowImageEntity> add_files) {
        this.add_files = add_files;
    }

    public ArrayList<Integer> getDelete_files() {
        return delete_files;
    }

    public void setDelete_files(ArrayList<Integer> delete_files) {
        this.delete_files = delete_files;
    }

    /**
     * Returns a fresh list on each call, with one map per added file in order; an empty add_files
     * gives an empty list. Edits to the maps do not reach add_files.
     */
    public ArrayList<Map<String,String>> getFiles(){
        ArrayList<Map<String, String> >arrayList=new ArrayList<>();
        for(FinanceBaseFlowImageEntity entity:add_files){
            Map<String,String> map=new HashMap<>();
            map.put("file_url",entity.file_url);
            map.put("file_name",entity.file_name);
            arrayList.add(map);
        }
        return arrayList;
    }
}
