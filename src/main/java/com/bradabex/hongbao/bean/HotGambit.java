/*
 * Same two-string parcel layout as the other topic holders, id first and title second, so a hot
 * topic can be put into an intent or bundle.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A hot topic shown in lists.
 */
public class HotGambit implements Parcelable {

    private String id;
    private String title;

    public HotGambit() {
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
     * The read order must match writeToParcel exactly, because the parcel stores values without
     * names.
     */
    protected HotGambit(Parcel in) {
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
     * Android finds this field by name to recreate instances from a parcel.
     */
    public static final Creator<HotGambit> CREATOR = new Creator<HotGambit>() {
        @Override
        public HotGambit createFromParcel(Parcel in) {
            return new HotGambit(in);
        }

        @Override
        public HotGambit[] newArray(int size) {
            return new HotGambit[size];
        }
    };
}
