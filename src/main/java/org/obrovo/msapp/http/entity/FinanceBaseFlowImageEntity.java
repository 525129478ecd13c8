/*
 * Describes one attached file, with its name, stored URL and display URL, plus an upload flag and
 * an upload id. The object can be passed through an Android Parcel. writeToParcel and the Parcel
 * constructor must keep the same order: three strings, one byte for the flag, then an int.
 */
package org.obrovo.msapp.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FinanceBaseFlowImageEntity implements Parcelable {
    public FinanceBaseFlowImageEntity() {
    }

    /**
     * This leaves isUploaded false and upload_image_id 0, which are the field defaults.
     */
    public FinanceBaseFlowImageEntity(String file_name, String file_url, String showUrl) {
        this.file_name = file_name;
        this.file_url = file_url;
        this.showUrl = showUrl;
    }

    public String file_name;
    public String file_url;
    public String showUrl;
    public Integer file_id;

    public FinanceBaseFlowImageEntity(String file_name, String file_url, String showUrl, boolean isUploaded, int upload_image_id) {
        this.file_name = file_name;
        this.file_url = file_url;
        this.showUrl = showUrl;
        this.isUploaded = isUploaded;
        this.upload_image_id = upload_image_id;
    }

    public boolean isUploaded;
    public int upload_image_id;

    protected FinanceBaseFlowImageEntity(Parcel in) {
        file_name = in.readString();
        file_url = in.readString();
        showUrl = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        isUploaded = in.readByte() != 0;
        upload_image_id = in.readInt();
    }

    /**
     * Parcelable requires this creator. FinanceBaseFlowParam passes it to createTypedArrayList to
     * rebuild its lists of these entries.
     */
    public static final Creator<FinanceBaseFlowImageEntity> CREATOR = new Creator<FinanceBaseFlowImageEntity>() {
        @Override
        public FinanceBaseFlowImageEntity createFromParcel(Parcel in) {
            return new FinanceBaseFlowImageEntity(in);
        }

        @Override
        public FinanceBaseFlowImageEntity[] newArray(int size) {
            return new FinanceBaseFlowImageEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file_name);
        dest.writeString(file_url);
        dest.writeString(showUrl);
        dest.writeByte((byte) (isUploaded ? 1 : 0));
        dest.writeInt(upload_image_id);
    }
}
