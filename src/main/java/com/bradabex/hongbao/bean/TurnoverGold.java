/*
 * Record of one fund-flow entry that Android can pass between components as a Parcelable. Its
 * fields are filled through setters after the no-argument constructor, or restored from a Parcel
 * through CREATOR. writeToParcel writes all fourteen fields in one fixed order, and the protected
 * Parcel constructor reads them back in exactly that order. Neither path validates values.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资金流水bean
 */
public class TurnoverGold implements Parcelable {

    private String user_id;
    private int type;
    private int gold;
    private String id;
    private String title;
    private String remark;
    private double before_hb_shares;
    private double after_hb_shares;
    private double hb_shares_count;
    private double money;
    private long create_time;
    private String time;
    private String num_sign;
    private int withdraw_status;

    /**
     * Leaves every field at its Java default (null, 0 or 0.0) for code that fills the object
     * through setters; the Parcel constructor below is the other way to build one.
     */
    public TurnoverGold() {}

    public double getAfter_hb_shares() {
        return after_hb_shares;
    }

    public double getBefore_hb_shares() {
        return before_hb_shares;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getGold() {
        return gold;
    }

    public double getHb_shares_count() {
        return hb_shares_count;
    }

    public String getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getNum_sign() {
        return num_sign;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getWithdraw_status() {
        return withdraw_status;
    }

    public void setAfter_hb_shares(double after_hb_shares) {
        this.after_hb_shares = after_hb_shares;
    }

    public void setBefore_hb_shares(double before_hb_shares) {
        this.before_hb_shares = before_hb_shares;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHb_shares_count(double hb_shares_count) {
        this.hb_shares_count = hb_shares_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setNum_sign(String num_sign) {
        this.num_sign = num_sign;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWithdraw_status(int withdraw_status) {
        this.withdraw_status = withdraw_status;
    }

    /**
     * 实现Parcelable的自定义反序列化器，必须
     */
    public static final Parcelable.Creator<TurnoverGold> CREATOR = new Parcelable.Creator<TurnoverGold>() {
        @Override
        public TurnoverGold createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads from the Parcel's current
            // position in the sequence writeToParcel produced.
            return new TurnoverGold(source);
        }

        @Override
        public TurnoverGold[] newArray(int size) {
            // Returns an array of the requested size holding only nulls.
            return new TurnoverGold[size];
        }
    };

    /**
     * 内容描述接口
     */
    @Override
    public int describeContents() {
        // Zero, because no field is a file descriptor, so no special content flags apply.
        return 0;
    }

    /**
     * 写入接口函数，打包
     */
    @Override
    public void writeToParcel(Parcel dest, int parent) {
        // This sequence is the wire format: hb_shares_count sits between before_hb_shares and
        // after_hb_shares, and money comes last, unlike the declaration order. The constructor
        // must read the same types in the same order, or later values shift and come back wrong.
        // The flags argument, named parent here, is never used.
        dest.writeString(this.user_id);
        dest.writeInt(this.type);
        dest.writeInt(this.gold);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.remark);
        dest.writeDouble(this.before_hb_shares);
        dest.writeDouble(this.hb_shares_count);
        dest.writeDouble(this.after_hb_shares);
        dest.writeLong(this.create_time);
        dest.writeString(this.time);
        dest.writeString(this.num_sign);
        dest.writeInt(this.withdraw_status);
        dest.writeDouble(this.money);
    }

    /**
     * 读取打包好的数据，必须按顺序读取
     */
    protected TurnoverGold(Parcel in) {
        // Mirrors writeToParcel step for step. A new field must be written and read at the same
        // position in both methods, or every value after it is read from the wrong place.
        this.user_id = in.readString();
        this.type = in.readInt();
        this.gold = in.readInt();
        this.id = in.readString();
        this.title = in.readString();
        this.remark = in.readString();
        this.before_hb_shares = in.readDouble();
        this.hb_shares_count = in.readDouble();
        this.after_hb_shares = in.readDouble();
        this.create_time = in.readLong();
        this.time = in.readString();
        this.num_sign = in.readString();
        this.withdraw_status = in.readInt();
        // Read last because writeToParcel writes money last.
        this.money = in.readDouble();
    }
}
