/*
 * Holds an offline-earnings result: a long leave_time, an int reward_gold and an int vip_reward.
 * writeToParcel writes them in that order and the protected Parcel constructor reads them back in
 * the same order.
 */
package com.bradabex.hongbao.module.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OfflineEarnings implements Parcelable {

    private long leave_time;
    private int reward_gold;
    private int vip_reward;

    /**
     * This is the only declared constructor, so code outside this package and its subclasses gets
     * instances from CREATOR rather than by new. leave_time is read with readLong to match the
     * writeLong on the write side.
     */
    protected OfflineEarnings(Parcel in) {
        leave_time = in.readLong();
        reward_gold = in.readInt();
        vip_reward = in.readInt();
    }

    public static final Creator<OfflineEarnings> CREATOR = new Creator<OfflineEarnings>() {
        @Override
        public OfflineEarnings createFromParcel(Parcel in) {
            return new OfflineEarnings(in);
        }

        @Override
        public OfflineEarnings[] newArray(int size) {
            return new OfflineEarnings[size];
        }
    };

    public long getLeave_time() {
        return leave_time;
    }

    public int getReward_gold() {
        return reward_gold;
    }

    public int getVip_reward() {
        return vip_reward;
    }

    public void setLeave_time(long leave_time) {
        this.leave_time = leave_time;
    }

    public void setReward_gold(int reward_gold) {
        this.reward_gold = reward_gold;
    }

    public void setVip_reward(int vip_reward) {
        this.vip_reward = vip_reward;
    }

    @Override
    public String toString() {
        // Wraps reward_gold in single quotes although it is an int, so the output reads, for
        // example, reward_gold='120'.
        return "OfflineEarnings{" +
                "leave_time=" + leave_time +
                ", reward_gold='" + reward_gold + '\'' +
                ", vip_reward=" + vip_reward +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(leave_time);
        dest.writeInt(reward_gold);
        dest.writeInt(vip_reward);
    }
}
