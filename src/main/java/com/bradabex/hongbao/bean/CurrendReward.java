/*
 * Holds a current and a maximum reward together with an id, all as strings, and parcels them in
 * that order. Because the amounts are strings, no numeric comparison or range check happens here;
 * callers that compare current_reward with max_reward must parse them first.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrendReward implements Parcelable {
    private String current_reward;
    private String max_reward;
    private String id;

    public CurrendReward() {
    }

    public String getCurrent_reward() {
        return current_reward;
    }

    public void setCurrent_reward(String current_reward) {
        this.current_reward = current_reward;
    }

    public String getMax_reward() {
        return max_reward;
    }

    public void setMax_reward(String max_reward) {
        this.max_reward = max_reward;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three strings, read back by the constructor in the same order; null values stay null.
        dest.writeString(this.current_reward);
        dest.writeString(this.max_reward);
        dest.writeString(this.id);
    }

    protected CurrendReward(Parcel in) {
        this.current_reward = in.readString();
        this.max_reward = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<CurrendReward> CREATOR = new Parcelable.Creator<CurrendReward>() {
        @Override
        public CurrendReward createFromParcel(Parcel source) {
            return new CurrendReward(source);
        }

        @Override
        public CurrendReward[] newArray(int size) {
            return new CurrendReward[size];
        }
    };
}
