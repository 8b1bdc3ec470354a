/*
 * A Parcelable holder of an id and a title, written and read in that order so it can travel in
 * intents and bundles.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A hot or recently searched blind box.
 */
public class HotBlindBox implements Parcelable {

    private String id;
    private String title;

    public HotBlindBox() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reads mirror writeToParcel; both fields are strings, so a swapped order would exchange id
     * and title without any error.
     */
    protected HotBlindBox(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR that Android needs to unparcel a HotBlindBox or to build an array of
     * them.
     */
    public static final Creator<HotBlindBox> CREATOR = new Creator<HotBlindBox>() {
        @Override
        public HotBlindBox createFromParcel(Parcel in) {
            return new HotBlindBox(in);
        }

        @Override
        public HotBlindBox[] newArray(int size) {
            return new HotBlindBox[size];
        }
    };
}
