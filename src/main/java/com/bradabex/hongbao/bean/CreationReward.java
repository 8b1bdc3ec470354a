/*
 * Pairs a total reward int with a list of CreationRewardDetails and parcels both, the int first
 * and then the list. The list goes through writeTypedList and comes back through
 * CreationRewardDetails.CREATOR, so each detail is written and read by its own parcel code.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CreationReward implements Parcelable {
    private int reward;
    private List<CreationRewardDetails> rcreative_reward;

    public CreationReward() {
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public List<CreationRewardDetails> getRcreative_reward() {
        return rcreative_reward;
    }

    public void setRcreative_reward(List<CreationRewardDetails> rcreative_reward) {
        this.rcreative_reward = rcreative_reward;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.reward);
        dest.writeTypedList(this.rcreative_reward);
    }

    protected CreationReward(Parcel in) {
        this.reward = in.readInt();
        // A null list was written as count -1 and is read back as null, not as an empty list.
        this.rcreative_reward = in.createTypedArrayList(CreationRewardDetails.CREATOR);
    }

    public static final Parcelable.Creator<CreationReward> CREATOR = new Parcelable.Creator<CreationReward>() {
        @Override
        public CreationReward createFromParcel(Parcel source) {
            return new CreationReward(source);
        }

        @Override
        public CreationReward[] newArray(int size) {
            return new CreationReward[size];
        }
    };
}
