/*
 * Pairs a reward_type string with an int num and makes the pair Parcelable; CREATOR rebuilds it
 * through the protected constructor, which reads the string and then the int, in writeToParcel's
 * order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 奖励
 */
public class Reward implements Parcelable {

    private String reward_type;
    private int num;

    public static final Creator<Reward> CREATOR = new Creator<Reward>() {
        @Override
        public Reward createFromParcel(Parcel in) {
            return new Reward(in);
        }

        @Override
        public Reward[] newArray(int size) {
            return new Reward[size];
        }
    };

    public int getNum() {
        return num;
    }

    public String getReward_type() {
        return reward_type;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setReward_type(String reward_type) {
        this.reward_type = reward_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reward_type);
        dest.writeInt(this.num);
    }

    public Reward() {
    }

    /**
     * Keep these two reads in the same order as the writes; swapping them would put the wrong
     * bytes into each field.
     */
    protected Reward(Parcel in) {
        this.reward_type = in.readString();
        this.num = in.readInt();
    }

}
