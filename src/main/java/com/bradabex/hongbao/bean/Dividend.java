/*
 * Holds dividend figures (share amount, gold, money totals, yesterday's values and a status) plus
 * an ad object for display, and parcels the data fields. writeToParcel and the Parcel constructor
 * cover nine fields in declaration order; mUnionAd is not among them. Money and shares are floats,
 * so a value such as 0.1 is stored as the nearest float, not as an exact decimal.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Dividend implements Parcelable {
    private float hb_shares;
    private int gold;
    private String day_time;
    private long create_time;
    private float total_dividend_money;
    private float money;
    private int yesterday_dividend_gold;
    /**
     * Yesterday's share value is a String while hb_shares is a float; this class does not convert
     * between them.
     */
    private String yesterday_hb_shares;
    private int status;
    /**
     * transient keeps the ad out of Java serialization, and writeToParcel also skips it. A
     * Dividend rebuilt through CREATOR therefore has it null, and a caller must set it again.
     */
    private transient UnionAd mUnionAd;

    public Dividend() {
    }

    public float getHb_shares() {
        return hb_shares;
    }

    public void setHb_shares(float hb_shares) {
        this.hb_shares = hb_shares;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getDay_time() {
        return day_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public float getTotal_dividend_money() {
        return total_dividend_money;
    }

    public void setTotal_dividend_money(float total_dividend_money) {
        this.total_dividend_money = total_dividend_money;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getYesterday_dividend_gold() {
        return yesterday_dividend_gold;
    }

    public void setYesterday_dividend_gold(int yesterday_dividend_gold) {
        this.yesterday_dividend_gold = yesterday_dividend_gold;
    }

    public String getYesterday_hb_shares() {
        return yesterday_hb_shares;
    }

    public void setYesterday_hb_shares(String yesterday_hb_shares) {
        this.yesterday_hb_shares = yesterday_hb_shares;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public UnionAd getUnionAd() {
        return mUnionAd;
    }

    public void setUnionAd(UnionAd unionAd) {
        mUnionAd = unionAd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.hb_shares);
        dest.writeInt(this.gold);
        dest.writeString(this.day_time);
        dest.writeLong(this.create_time);
        dest.writeFloat(this.total_dividend_money);
        dest.writeFloat(this.money);
        dest.writeInt(this.yesterday_dividend_gold);
        dest.writeString(this.yesterday_hb_shares);
        dest.writeInt(this.status);
    }

    /**
     * Reads the nine fields in write order; mUnionAd is not read and stays null.
     */
    protected Dividend(Parcel in) {
        this.hb_shares = in.readFloat();
        this.gold = in.readInt();
        this.day_time = in.readString();
        this.create_time = in.readLong();
        this.total_dividend_money = in.readFloat();
        this.money = in.readFloat();
        this.yesterday_dividend_gold = in.readInt();
        this.yesterday_hb_shares = in.readString();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<Dividend> CREATOR = new Parcelable.Creator<Dividend>() {
        @Override
        public Dividend createFromParcel(Parcel source) {
            return new Dividend(source);
        }

        @Override
        public Dividend[] newArray(int size) {
            return new Dividend[size];
        }
    };
}
