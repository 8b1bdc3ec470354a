/*
 * Parcelable wrapper around a list of BlindBoxLevel entries, so the list can be carried in a
 * Parcel.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BlindBoxRate implements Parcelable {

    private List<BlindBoxLevel> level_list;

    public List<BlindBoxLevel> getLevel_list() {
        return level_list;
    }

    public void setLevel_list(List<BlindBoxLevel> level_list) {
        this.level_list = level_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length marker, which createTypedArrayList reads back as
        // null, so null survives the round trip.
        dest.writeTypedList(this.level_list);
    }

    public BlindBoxRate() {
    }

    protected BlindBoxRate(Parcel in) {
        // Must read exactly what writeToParcel wrote, one typed list, and relies on
        // BlindBoxLevel.CREATOR to rebuild each element.
        this.level_list = in.createTypedArrayList(BlindBoxLevel.CREATOR);
    }

    public static final Creator<BlindBoxRate> CREATOR = new Creator<BlindBoxRate>() {
        @Override
        public BlindBoxRate createFromParcel(Parcel source) {
            return new BlindBoxRate(source);
        }

        @Override
        public BlindBoxRate[] newArray(int size) {
            return new BlindBoxRate[size];
        }
    };
}
