/*
 * Carries two integer gold amounts and parcels them as two ints, reward_gold first and
 * sp_reward_gold second.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsReward implements Parcelable {

    private int reward_gold;
    private int sp_reward_gold;

    public NewsReward() {
    }

    protected NewsReward(Parcel in) {
        // The ints are read in the same order writeToParcel writes them. Swapping either side
        // alone would exchange the two amounts without any error.
        reward_gold = in.readInt();
        sp_reward_gold = in.readInt();
    }

    public static final Creator<NewsReward> CREATOR = new Creator<NewsReward>() {
        @Override
        public NewsReward createFromParcel(Parcel in) {
            return new NewsReward(in);
        }

        @Override
        public NewsReward[] newArray(int size) {
            // This only allocates the array; every slot starts as null.
            return new NewsReward[size];
        }
    };

    public int getReward_gold() {
        return reward_gold;
    }

    public int getSp_reward_gold() {
        return sp_reward_gold;
    }

    public void setReward_gold(int reward_gold) {
        this.reward_gold = reward_gold;
    }

    public void setSp_reward_gold(int sp_reward_gold) {
        this.sp_reward_gold = sp_reward_gold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(reward_gold);
        dest.writeInt(sp_reward_gold);
    }

}
