/*
 * Carries one flow record's ids, direction, amount, description, time and file lists, and moves
 * them between Android components through a Parcel. Each nullable number is written as a presence
 * byte (0 means null, 1 means a value follows). The Parcel constructor reads fields back in
 * exactly the order writeToParcel writes them, which differs from the declaration order. A field
 * added to one method must be added at the same position in the other. The file lists hold
 * FinanceBaseFlowImageEntity items and are parceled through that class's CREATOR.
 */
package org.obrovo.msapp.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FinanceBaseFlowParam implements Parcelable {

    public FinanceBaseFlowParam() {
    }

    public Integer finance_project_id;
    public Integer flow_record_id;
    public Integer flow_type_id;
    public String related_name;
    public Integer contract_id;
    public Integer flow_direct;
    public Integer flow_done;//流水是否完成？
    public Float flow_amount;
    public Integer trade_type_id;
    public String description;
    public String occur_time;
    /**
     * These start as empty lists, so callers can add to them at once. The Parcel constructor
     * replaces add_files and related_files with lists it builds itself.
     */
    public ArrayList<FinanceBaseFlowImageEntity> add_files = new ArrayList<>();
    public ArrayList<Integer> delete_files = new ArrayList<>();
    public ArrayList<FinanceBaseFlowImageEntity> related_files = new ArrayList<>();

    protected FinanceBaseFlowParam(Parcel in) {
        // A presence byte of 0 means the writer had null and no int follows. Reading an int here
        // regardless would shift every later field.
        if (in.readByte() == 0) {
            finance_project_id = null;
        } else {
            finance_project_id = in.readInt();
        }
        if (in.readByte() == 0) {
            flow_record_id = null;
        } else {
            flow_record_id = in.readInt();
        }
        if (in.readByte() == 0) {
            contract_id = null;
        } else {
            contract_id = in.readInt();
        }
        if (in.readByte() == 0) {
            flow_direct = null;
        } else {
            flow_direct = in.readInt();
        }
        if (in.readByte() == 0) {
            flow_type_id = null;
        } else {
            flow_type_id = in.readInt();
        }
        if (in.readByte() == 0) {
            flow_done = null;
        } else {
            flow_done = in.readInt();
        }
        if (in.readByte() == 0) {
            flow_amount = null;
        } else {
            flow_amount = in.readFloat();
        }
        // related_name is read between flow_amount and trade_type_id because writeToParcel writes
        // it at that position.
        related_name = in.readString();

        if (in.readByte() == 0) {
            trade_type_id = null;
        } else {
            trade_type_id = in.readInt();
        }
        description = in.readString();
        occur_time = in.readString();
        // createTypedArrayList returns null when the writer passed a null list, so these fields
        // can be null after unparceling.
        add_files = in.createTypedArrayList(FinanceBaseFlowImageEntity.CREATOR);
        related_files = in.createTypedArrayList(FinanceBaseFlowImageEntity.CREATOR);
    }


    public static final Creator<FinanceBaseFlowParam> CREATOR = new Creator<FinanceBaseFlowParam>() {
        @Override
        public FinanceBaseFlowParam createFromParcel(Parcel in) {
            return new FinanceBaseFlowParam(in);
        }

        @Override
        public FinanceBaseFlowParam[] newArray(int size) {
            return new FinanceBaseFlowParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, finance_project_id = 5 writes byte 1 followed by int 5, while null writes
        // only byte 0.
        if (finance_project_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(finance_project_id);
        }
        if (flow_record_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(flow_record_id);
        }
        if (contract_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(contract_id);
        }
        if (flow_direct == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(flow_direct);
        }
        if (flow_type_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(flow_type_id);
        }
        if (flow_done == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(flow_done);
        }
        if (flow_amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // flow_amount travels as a float, so it keeps only float precision of about seven
            // significant digits.
            dest.writeFloat(flow_amount);
        }
        dest.writeString(related_name);
        if (trade_type_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(trade_type_id);
        }
        dest.writeString(description);
        dest.writeString(occur_time);
        // writeTypedList calls each item's writeToParcel in list order.
        dest.writeTypedList(add_files);
        dest.writeTypedList(related_files);
    }
}
