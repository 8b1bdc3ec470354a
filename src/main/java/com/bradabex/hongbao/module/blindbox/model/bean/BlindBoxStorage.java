/*
 * Result of BlindBoxApi.getUserStock: a total_recover count plus a list of BlindBoxGoodsList
 * entries, made Parcelable so it can travel in a Parcel.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Both total_recover and list are parceled.
 */
public class BlindBoxStorage implements Parcelable {

    private long total_recover; // 总回收
    private List<BlindBoxGoodsList> list;

    public List<BlindBoxGoodsList> getList() {
        return list;
    }

    public long getTotal_recover() {
        return total_recover;
    }

    public void setList(List<BlindBoxGoodsList> list) {
        this.list = list;
    }

    public void setTotal_recover(long total_recover) {
        this.total_recover = total_recover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in the Parcel constructor: the long first,
        // then the list.
        dest.writeLong(this.total_recover);
        dest.writeTypedList(this.list);
    }

    public BlindBoxStorage() {
    }

    /**
     * Reads in the same order writeToParcel writes. Swapping the two reads would take list bytes
     * as the long and corrupt both values.
     */
    protected BlindBoxStorage(Parcel in) {
        this.total_recover = in.readLong();
        this.list = in.createTypedArrayList(BlindBoxGoodsList.CREATOR);
    }

    public static final Creator<BlindBoxStorage> CREATOR = new Creator<BlindBoxStorage>() {
        @Override
        public BlindBoxStorage createFromParcel(Parcel source) {
            return new BlindBoxStorage(source);
        }

        @Override
        public BlindBoxStorage[] newArray(int size) {
            return new BlindBoxStorage[size];
        }
    };
}
