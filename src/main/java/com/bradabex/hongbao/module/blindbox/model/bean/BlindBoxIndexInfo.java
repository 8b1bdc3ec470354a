/*
 * Carries a user balance, the new-user reward values and a user_bean count as one Parcelable. It
 * holds the same five scalar fields as BlindBoxIndex, in the same order, plus user_bean, and has
 * no notice or box lists. writeToParcel and the protected Parcel constructor must keep their six
 * reads and writes in matching order.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxIndexInfo implements Parcelable {

    /**
     * 用户余额
     */
    private double user_money;

    /**
     * 新人奖励类型
     */
    private int newer_reward_type;

    /**
     * 新人奖励值
     */
    private int newer_reward;

    /**
     * 新人奖励金币
     */
    private int newer_reward_gold;

    /**
     * 新人优惠券
     */
    private float newer_coupon;
    /**
     * 平台币
     */
    private long user_bean;

    public BlindBoxIndexInfo() {
    }

    public float getNewer_coupon() {
        return newer_coupon;
    }

    public int getNewer_reward() {
        return newer_reward;
    }

    public int getNewer_reward_gold() {
        return newer_reward_gold;
    }

    public int getNewer_reward_type() {
        return newer_reward_type;
    }

    public long getUser_bean() {
        return user_bean;
    }

    public double getUser_money() {
        return user_money;
    }

    public void setNewer_coupon(float newer_coupon) {
        this.newer_coupon = newer_coupon;
    }

    public void setNewer_reward(int newer_reward) {
        this.newer_reward = newer_reward;
    }

    public void setNewer_reward_gold(int newer_reward_gold) {
        this.newer_reward_gold = newer_reward_gold;
    }

    public void setNewer_reward_type(int newer_reward_type) {
        this.newer_reward_type = newer_reward_type;
    }

    public void setUser_bean(long user_bean) {
        this.user_bean = user_bean;
    }

    public void setUser_money(double user_money) {
        this.user_money = user_money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is double, int, int, int, float, long. The constructor reads exactly this
        // sequence, so the two lists of calls must be edited together.
        dest.writeDouble(this.user_money);
        dest.writeInt(this.newer_reward_type);
        dest.writeInt(this.newer_reward);
        dest.writeInt(this.newer_reward_gold);
        dest.writeFloat(this.newer_coupon);
        // user_bean is a long and comes last. Its read must stay last as well, or the earlier
        // values would be misread.
        dest.writeLong(this.user_bean);
    }

    /**
     * Restores the six fields from a Parcel written by writeToParcel. A Parcel has no field names,
     * so position and type are the only link between the two.
     */
    protected BlindBoxIndexInfo(Parcel in) {
        this.user_money = in.readDouble();
        this.newer_reward_type = in.readInt();
        this.newer_reward = in.readInt();
        this.newer_reward_gold = in.readInt();
        this.newer_coupon = in.readFloat();
        this.user_bean = in.readLong();
    }

    /**
     * Public static final CREATOR that Android uses to rebuild this class from a Parcel.
     */
    public static final Creator<BlindBoxIndexInfo> CREATOR = new Creator<BlindBoxIndexInfo>() {
        @Override
        public BlindBoxIndexInfo createFromParcel(Parcel source) {
            return new BlindBoxIndexInfo(source);
        }

        @Override
        public BlindBoxIndexInfo[] newArray(int size) {
            return new BlindBoxIndexInfo[size];
        }
    };
}
