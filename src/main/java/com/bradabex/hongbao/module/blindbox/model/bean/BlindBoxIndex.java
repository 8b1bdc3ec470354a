/*
 * Groups a notice list, a list of boxes, a user balance and the new-user reward values into a
 * single Parcelable. writeToParcel and the protected Parcel constructor handle these seven fields
 * in one fixed order. Both lists go through as typed lists, so the CREATOR of BlindBoxNotice or
 * BlindBoxMore rebuilds each element.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BlindBoxIndex implements Parcelable {

    /**
     * 公告列表
     */
    private List<BlindBoxNotice> loop_notice;
    /**
     * 盲盒列表
     */
    private List<BlindBoxMore> blind_box_list;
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

    public BlindBoxIndex() {
    }

    public List<BlindBoxMore> getBlind_box_list() {
        return blind_box_list;
    }

    public List<BlindBoxNotice> getLoop_notice() {
        return loop_notice;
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

    public double getUser_money() {
        return user_money;
    }

    public void setBlind_box_list(List<BlindBoxMore> blind_box_list) {
        this.blind_box_list = blind_box_list;
    }

    public void setLoop_notice(List<BlindBoxNotice> loop_notice) {
        this.loop_notice = loop_notice;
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

    public void setUser_money(double user_money) {
        this.user_money = user_money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each element without its class name. A
        // null list is written as a count of -1, which createTypedArrayList reads back as null
        // rather than an empty list.
        dest.writeTypedList(this.loop_notice);
        dest.writeTypedList(this.blind_box_list);
        // user_money is the only double and needs readDouble on the other side. Reading it as a
        // float would misalign every value after it.
        dest.writeDouble(this.user_money);
        dest.writeInt(this.newer_reward_type);
        dest.writeInt(this.newer_reward);
        dest.writeInt(this.newer_reward_gold);
        dest.writeFloat(this.newer_coupon);
    }

    protected BlindBoxIndex(Parcel in) {
        // The lists must be read in the order they were written. Each one is rebuilt as an
        // ArrayList through the element type's CREATOR, so each element's own write and read order
        // must also agree.
        this.loop_notice = in.createTypedArrayList(BlindBoxNotice.CREATOR);
        this.blind_box_list = in.createTypedArrayList(BlindBoxMore.CREATOR);
        this.user_money = in.readDouble();
        this.newer_reward_type = in.readInt();
        this.newer_reward = in.readInt();
        this.newer_reward_gold = in.readInt();
        this.newer_coupon = in.readFloat();
    }

    /**
     * Public static final CREATOR required by Android to rebuild this class from a Parcel.
     */
    public static final Creator<BlindBoxIndex> CREATOR = new Creator<BlindBoxIndex>() {
        @Override
        public BlindBoxIndex createFromParcel(Parcel source) {
            return new BlindBoxIndex(source);
        }

        @Override
        public BlindBoxIndex[] newArray(int size) {
            return new BlindBoxIndex[size];
        }
    };
}
