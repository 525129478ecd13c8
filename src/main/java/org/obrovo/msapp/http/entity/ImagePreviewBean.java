/*
 * Wraps one image location for the preview library's ThumbViewInfo and flattens it to a Parcel as
 * a single string.
 */
package org.obrovo.msapp.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.ThumbViewInfo;

/**
 * One image for the full-screen preview, given by its URL or local path. Parcelable so the
 * preview list can travel in an Intent.
 */
public class ImagePreviewBean implements ThumbViewInfo, Parcelable {

    private final String url;

    public ImagePreviewBean(String url) {
        this.url = url;
    }

    /**
     * Reads back the one string that writeToParcel writes. If fields are added, both methods must
     * keep the same order.
     */
    protected ImagePreviewBean(Parcel in) {
        url = in.readString();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    /**
     * Parcelable needs this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ImagePreviewBean> CREATOR = new Creator<ImagePreviewBean>() {
        @Override
        public ImagePreviewBean createFromParcel(Parcel in) {
            return new ImagePreviewBean(in);
        }

        @Override
        public ImagePreviewBean[] newArray(int size) {
            return new ImagePreviewBean[size];
        }
    };
}
