/*
 * Carries the full detail of one finance flow record, plus a nested list of its related files, and
 * can be passed through an Android Parcel. Fields are filled either by the setters or by the
 * protected Parcel constructor. writeToParcel and that constructor must handle the same fields in
 * the same order, because a Parcel stores values by position, not by name. Each nullable boxed
 * number is sent as a flag byte, 0 for null or 1 for a value, and only a 1 is followed by the
 * value. Both CREATOR fields let the platform rebuild instances and arrays from a Parcel.
 */
package org.obrovo.msapp.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BaseFinanceDetailEntity implements Parcelable {

    /**
     * Numbers are boxed types so that a value the source did not supply stays null instead of
     * turning into 0; the parcel code keeps that null through its flag bytes.
     */
    private Integer finance_type;
    private String flow_source;
    private Integer id;
    private String update_time;
    private String occur_time;
    private String series_number;
    private Double amount;
    private String upper_amount;
    private String flow_type_name;
    private Integer flow_type_id;
    private Integer flow_done;
    private String flow_status;
    private String trade_type_name;
    private Integer trade_type_id;
    private String related_name;
    private String recorder_name;
    private Integer flow_direct;
    private String contract_name;
    private Integer contract_id;
    private String description;

    public List<RelatedFilesDTO> getRelated_files() {
        return related_files;
    }

    public void setRelated_files(List<RelatedFilesDTO> related_files) {
        this.related_files = related_files;
    }

    /**
     * Sent with writeTypedList and read back with createTypedArrayList, so each element goes
     * through RelatedFilesDTO's own writeToParcel and CREATOR.
     */
    private List<RelatedFilesDTO> related_files;


    public Integer getFinance_type() {
        return finance_type;
    }


    public void setFinance_type(Integer finance_type) {
        this.finance_type = finance_type;
    }

    public String getFlow_source() {
        return flow_source;
    }

    public void setFlow_source(String flow_source) {
        this.flow_source = flow_source;
    }

    public String getOccur_time() {
        return occur_time;
    }

    public void setOccur_time(String occur_time) {
        this.occur_time = occur_time;
    }

    /**
     * Leaves every field null until a setter is called.
     */
    public BaseFinanceDetailEntity() {
    }


    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side only shifts every later read, so the rest of the object comes back garbled
     * or the read fails.
     */
    protected BaseFinanceDetailEntity(Parcel in) {
        // A 0 flag means writeToParcel saw null and wrote no int, so nothing more is read for this
        // field. For example, id = 42 arrives as byte 1 then int 42, while a null id arrives as
        // the single byte 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        update_time = in.readString();
        occur_time = in.readString();
        series_number = in.readString();
        // Same flag scheme, but a present amount is followed by a double, so a 1 here must be
        // matched by readDouble, not readInt.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        upper_amount = in.readString();
        flow_type_name = in.readString();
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
        flow_status = in.readString();
        trade_type_name = in.readString();
        if (in.readByte() == 0) {
            trade_type_id = null;
        } else {
            trade_type_id = in.readInt();
        }
        related_name = in.readString();
        recorder_name = in.readString();
        description = in.readString();
        if (in.readByte() == 0) {
            flow_direct = null;
        } else {
            flow_direct = in.readInt();
        }
        // Needs RelatedFilesDTO.CREATOR to build each element. The list sits between
        // description/flow_direct and contract_name in both methods, and that position has to stay
        // the same on both sides.
        related_files = in.createTypedArrayList(RelatedFilesDTO.CREATOR);
        contract_name = in.readString();
        if (in.readByte() == 0) {
            contract_id = null;
        } else {
            contract_id = in.readInt();
        }
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getSeries_number() {
        return series_number;
    }

    public void setSeries_number(String series_number) {
        this.series_number = series_number;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getUpper_amount() {
        return upper_amount;
    }

    public void setUpper_amount(String upper_amount) {
        this.upper_amount = upper_amount;
    }

    public String getFlow_type_name() {
        return flow_type_name;
    }

    public void setFlow_type_name(String flow_type_name) {
        this.flow_type_name = flow_type_name;
    }

    public Integer getFlow_type_id() {
        return flow_type_id;
    }

    public void setFlow_type_id(Integer flow_type_id) {
        this.flow_type_id = flow_type_id;
    }

    public Integer getFlow_done() {
        return flow_done;
    }

    public void setFlow_done(Integer flow_done) {
        this.flow_done = flow_done;
    }

    public String getFlow_status() {
        return flow_status;
    }

    public void setFlow_status(String flow_status) {
        this.flow_status = flow_status;
    }

    public String getTrade_type_name() {
        return trade_type_name;
    }

    public void setTrade_type_name(String trade_type_name) {
        this.trade_type_name = trade_type_name;
    }

    public Integer getTrade_type_id() {
        return trade_type_id;
    }

    public void setTrade_type_id(Integer trade_type_id) {
        this.trade_type_id = trade_type_id;
    }

    public String getRelated_name() {
        return related_name;
    }

    public void setRelated_name(String related_name) {
        this.related_name = related_name;
    }

    public String getRecorder_name() {
        return recorder_name;
    }

    public void setRecorder_name(String recorder_name) {
        this.recorder_name = recorder_name;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getFlow_direct() {
        return flow_direct;
    }

    public void setFlow_direct(Integer flow_direct) {
        this.flow_direct = flow_direct;
    }



    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public Integer getContract_id() {
        return contract_id;
    }

    public void setContract_id(Integer contract_id) {
        this.contract_id = contract_id;
    }

    /**
     * The flags argument i is not used. The write order below is the contract the Parcel
     * constructor reads back, value by value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writing a null Integer straight through writeInt would throw NullPointerException on
        // unboxing, so the flag byte both guards against that and tells the reader whether an int
        // follows.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(update_time);
        parcel.writeString(occur_time);
        parcel.writeString(series_number);
        if (amount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(amount);
        }
        parcel.writeString(upper_amount);
        parcel.writeString(flow_type_name);
        if (flow_type_id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(flow_type_id);
        }
        if (flow_done == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(flow_done);
        }
        parcel.writeString(flow_status);
        parcel.writeString(trade_type_name);
        if (trade_type_id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(trade_type_id);
        }
        parcel.writeString(related_name);
        parcel.writeString(recorder_name);
        parcel.writeString(description);
        if (flow_direct == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(flow_direct);
        }
        // A null related_files list is written as a length of -1, which createTypedArrayList reads
        // back as null rather than as an empty list.
        parcel.writeTypedList(related_files);
        parcel.writeString(contract_name);
        if (contract_id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(contract_id);
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }





    /**
     * One related file of the record, sent through a Parcel as the name, then the url, then a
     * flagged file_id.
     */
    public static class RelatedFilesDTO implements Parcelable {

        private String file_name;
        private String file_url;
        private Integer file_id;

        /**
         * Must read in the same order as writeToParcel below: two strings, then a flag byte that
         * decides whether an int follows.
         */
        protected RelatedFilesDTO(Parcel in) {
            file_name = in.readString();
            file_url = in.readString();
            if (in.readByte() == 0) {
                file_id = null;
            } else {
                file_id = in.readInt();
            }
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public RelatedFilesDTO() {
        }

        public Integer getFile_id() {
            return file_id;
        }

        public void setFile_id(Integer file_id) {
            this.file_id = file_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(file_name);
            dest.writeString(file_url);
            // The flag byte keeps a null file_id null after the round trip instead of failing on
            // unboxing.
            if (file_id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(file_id);
            }
        }

        /**
         * The platform looks this field up by the name CREATOR. The outer class's list reading
         * depends on it, so its name and static final form must stay.
         */
        public static final Creator<RelatedFilesDTO> CREATOR = new Creator<RelatedFilesDTO>() {
            @Override
            public RelatedFilesDTO createFromParcel(Parcel in) {
                return new RelatedFilesDTO(in);
            }

            @Override
            public RelatedFilesDTO[] newArray(int size) {
                return new RelatedFilesDTO[size];
            }
        };
    }

    /**
     * Lets Parcel readers and Parcelable arrays rebuild BaseFinanceDetailEntity. createFromParcel
     * simply delegates to the protected constructor above.
     */
    public static final Creator<BaseFinanceDetailEntity> CREATOR = new Creator<BaseFinanceDetailEntity>() {
        @Override
        public BaseFinanceDetailEntity createFromParcel(Parcel in) {
            return new BaseFinanceDetailEntity(in);
        }

        @Override
        public BaseFinanceDetailEntity[] newArray(int size) {
            return new BaseFinanceDetailEntity[size];
        }
    };
}
