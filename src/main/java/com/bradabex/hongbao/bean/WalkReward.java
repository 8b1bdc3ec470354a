/*
 * Holds the result of a step reward: base and VIP coin amounts plus the day and step count they
 * were granted for. It is parcelled as int, int, string, int, and the Parcel constructor must read
 * back exactly that sequence.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WalkReward implements Parcelable {

    /** 金币奖励数量*/
    private int reward;
    /** VIP金币奖励数量*/
    private int vip_reward;
    /** 已获得步数对应的日期 */
    private String day;
    /** 已获得步数 */
    private int walk_num;

    public String getDay() {
        return day;
    }

    public int getReward() {
        return reward;
    }

    public int getVip_reward() {
        return vip_reward;
    }

    public int getWalk_num() {
        return walk_num;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setVip_reward(int vip_reward) {
        this.vip_reward = vip_reward;
    }

    public void setWalk_num(int walk_num) {
        this.walk_num = walk_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and the day string are interleaved. Moving day here without moving its read in the
        // constructor would make walk_num pick up part of the string data.
        dest.writeInt(this.reward);
        dest.writeInt(this.vip_reward);
        dest.writeString(this.day);
        dest.writeInt(this.walk_num);
    }

    /**
     * Leaves both rewards and walk_num at 0 and day null.
     */
    public WalkReward() {
    }

    /**
     * Mirrors writeToParcel: two ints, one string, one int. day may be null if it was never set.
     */
    protected WalkReward(Parcel in) {
        this.reward = in.readInt();
        this.vip_reward = in.readInt();
        this.day = in.readString();
        this.walk_num = in.readInt();
    }

    public static final Creator<WalkReward> CREATOR = new Creator<WalkReward>() {
        @Override
        public WalkReward createFromParcel(Parcel source) {
            return new WalkReward(source);
        }

        @Override
        public WalkReward[] newArray(int size) {
            return new WalkReward[size];
        }
    };
}
