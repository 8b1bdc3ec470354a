/*
 * Holds the reward shown after signing in: today's and yesterday's amounts, a vip_reward and a
 * Banner. Sign nests it with writeParcelable. Its writeToParcel and Parcel constructor must keep
 * the same field order: today_get, yesterday_get, banner, vip_reward.
 */
package com.bradabex.hongbao.module.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe 签到奖励实体
 */
public class SignedReward implements Parcelable {

    private int today_get;
    private int yesterday_get;
    /**
     * Banner is referred to by its full package name; because it is passed to writeParcelable,
     * that class implements Parcelable.
     */
    private com.bradabex.hongbao.bean.Banner banner;
    private int vip_reward;

    public com.bradabex.hongbao.bean.Banner getBanner() {
        return banner;
    }

    public int getToday_get() {
        return today_get;
    }

    public int getVip_reward() {
        return vip_reward;
    }

    public int getYesterday_get() {
        return yesterday_get;
    }

    public void setBanner(com.bradabex.hongbao.bean.Banner banner) {
        this.banner = banner;
    }

    public void setToday_get(int today_get) {
        this.today_get = today_get;
    }

    public void setVip_reward(int vip_reward) {
        this.vip_reward = vip_reward;
    }

    public void setYesterday_get(int yesterday_get) {
        this.yesterday_get = yesterday_get;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.today_get);
        dest.writeInt(this.yesterday_get);
        // A null banner is written as a null marker and readParcelable returns null for it, so
        // getBanner can return null after a round trip.
        dest.writeParcelable(this.banner, flags);
        dest.writeInt(this.vip_reward);
    }

    public SignedReward() {
    }

    protected SignedReward(Parcel in) {
        this.today_get = in.readInt();
        this.yesterday_get = in.readInt();
        // The Banner class loader lets the Parcel load the class named in the stream when it
        // recreates the banner.
        this.banner = in.readParcelable(com.bradabex.hongbao.bean.Banner.class.getClassLoader());
        this.vip_reward = in.readInt();
    }

    public static final Parcelable.Creator<SignedReward> CREATOR = new Parcelable.Creator<SignedReward>() {
        @Override
        public SignedReward createFromParcel(Parcel source) {
            return new SignedReward(source);
        }

        @Override
        public SignedReward[] newArray(int size) {
            return new SignedReward[size];
        }
    };
}
