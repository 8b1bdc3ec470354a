/*
 * Holds three reward integers for a like action and parcels them; only the protected Parcel
 * constructor exists, so code outside this package and its subclasses gets instances through
 * CREATOR.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe 点赞
 */
public class Like implements Parcelable {

    private int accept_reward;
    private int reward;
    private int vip_reward;

    public int getAccept_reward() {
        return accept_reward;
    }

    public int getReward() {
        return reward;
    }

    public int getVip_reward() {
        return vip_reward;
    }

    public void setAccept_reward(int accept_reward) {
        this.accept_reward = accept_reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setVip_reward(int vip_reward) {
        this.vip_reward = vip_reward;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes reward, vip_reward, then accept_reward, unlike the declaration order; the Parcel
     * constructor reads in this same order, so a change on one side must be made on the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.reward);
        dest.writeInt(this.vip_reward);
        dest.writeInt(this.accept_reward);
    }

    protected Like(Parcel in) {
        this.reward = in.readInt();
        this.vip_reward = in.readInt();
        this.accept_reward = in.readInt();
    }

    public static final Creator<Like> CREATOR = new Creator<Like>() {
        @Override
        public Like createFromParcel(Parcel source) {
            return new Like(source);
        }

        @Override
        public Like[] newArray(int size) {
            return new Like[size];
        }
    };

    /**
     * Lists the three values in parcel order, for example Like{reward=5, vip_reward=10,
     * accept_reward=0}.
     */
    @Override
    public String toString() {
        return "Like{" +
                "reward=" + reward +
                ", vip_reward=" + vip_reward +
                ", accept_reward=" + accept_reward +
                '}';
    }
}
