/*
 * Gson target with two independent lists: the timeline summary and the follow-up records.
 */
package org.obrovo.msapp.http.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A customer's activity summary and follow-up records.
 */
public class CustomerRecordDetailEntity implements Serializable {
    /**
     * Either list reads as null when the server leaves it out, because Gson leaves missing fields
     * unset.
     */
    public ArrayList<SummaryListDTO> summary_list;
    public ArrayList<RecordListDTO> record_list;

    /**
     * One entry of the activity timeline.
     */
    public static class SummaryListDTO implements Serializable {
        public String action_name;
        public String action_time;
        public String operator_name;
    }

    /**
     * One follow-up record. Passed to the record detail screen as a Serializable extra.
     */
    public static class RecordListDTO implements Serializable {
        /**
         * 0 is an on-site visit, anything else a remote one.
         */
        public Integer follow_type;
        /**
         * Attachments here are bare URL strings, unlike the file maps of
         * CustomerDataListEntity.ItemDTO.
         */
        public String description;
        public String operator;
        public String operate_time;
        /**
         * Image URLs attached to the record.
         */
        public ArrayList<String> files;
    }
}
