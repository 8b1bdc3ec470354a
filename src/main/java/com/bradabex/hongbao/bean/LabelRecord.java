/*
 * Wraps a single title string as a Parcelable so a label can be passed between Android components.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe 标签
 */
public class LabelRecord implements Parcelable {

    private String title;

    /**
     * Leaves title null; the one-argument constructor below sets it directly instead.
     */
    public LabelRecord() {
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only title is written, and the Parcel constructor reads that one string back; a null title
     * stays null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
    }

    public LabelRecord(String title) {
        this.title = title;
    }

    protected LabelRecord(Parcel in) {
        this.title = in.readString();
    }

    public static final Parcelable.Creator<LabelRecord> CREATOR = new Parcelable.Creator<LabelRecord>() {
        @Override
        public LabelRecord createFromParcel(Parcel source) {
            return new LabelRecord(source);
        }

        @Override
        public LabelRecord[] newArray(int size) {
            return new LabelRecord[size];
        }
    };
}
