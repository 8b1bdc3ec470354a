/*
 * Represents one balance change: ids, counterpart, amounts before, changed and after, a type code
 * and a timestamp in seconds. It is exposed through the Turnover methods for display. getTitle
 * turns the type into a label, getAmount formats the changed amount with a sign chosen by isMinus,
 * getCreateTime formats the timestamp, and getDesc supplies nothing. The record is also
 * Parcelable, with writeToParcel and the Parcel constructor sharing one field order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;

public class StockRecord implements Parcelable, Turnover {

    /**
     * Gson fills this field from the JSON key record_id, or from id as the alternate name.
     */
    @SerializedName(alternate = "id", value = "record_id")
    private String id;
    private String user_id;
    private String accept_id;
    private String accept_nick_name;
    private String hb_id;
    private int type;
    private double before_hb_shares;
    private double hb_shares_count;
    private double after_hb_shares;
    private long create_time;

    public StockRecord() {

    }

    public String getAccept_id() {
        return accept_id;
    }

    public String getAccept_nick_name() {
        return accept_nick_name;
    }

    public double getAfter_hb_shares() {
        return after_hb_shares;
    }

    public double getBefore_hb_shares() {
        return before_hb_shares;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getHb_id() {
        return hb_id;
    }

    public double getHb_shares_count() {
        return hb_shares_count;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAccept_id(String accept_id) {
        this.accept_id = accept_id;
    }

    public void setAccept_nick_name(String accept_nick_name) {
        this.accept_nick_name = accept_nick_name;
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

    public void setHb_id(String hb_id) {
        this.hb_id = hb_id;
    }

    public void setHb_shares_count(double hb_shares_count) {
        this.hb_shares_count = hb_shares_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String getTitle() {
        // Maps type codes 1 to 8 to fixed labels, and any other code to an unknown label. Only
        // code 1 inserts data: accept_nick_name, or a fixed fallback name when TextUtils.isEmpty
        // finds it null or empty.
        String action;
        switch (getType()) {
            case 1:
                action = String.format("领取了%s的红包", TextUtils.isEmpty(accept_nick_name) ? "开盒宝" : accept_nick_name);
                break;
            case 2:
                action = "提现申请";
                break;
            case 3:
                action = "邀请好友-登录";
                break;
            case 4:
                action = "邀请好友-领取红包";
                break;
            case 5:
                action = "30天未登录";
                break;
            case 6:
                action = "邀请好友-发红包";
                break;
            case 7:
                action = "观看激励视频奖励";
                break;
            case 8:
                action = "兑换金币";
                break;
            default:
                action = "未知";
                break;
        }
        return action;
    }

    @Override
    public String getDesc() {
        // No description is provided; callers receive null.
        return null;
    }

    @Override
    public String getAmount() {
        // Takes the sign from isMinus and prints hb_shares_count with two decimals in the default
        // locale: 3.5 gives "+3.50宝石" for type 1 and "-3.50宝石" for type 8.
        return String.format(isMinus() ? "-%.2f宝石" : "+%.2f宝石", hb_shares_count);
    }

    @Override
    public String getCreateTime() {
        // create_time is treated as seconds and multiplied by 1000 into milliseconds before
        // TimeUtils formats it with a year/month/day, 24-hour pattern.
        return TimeUtils.millis2String(create_time * 1000, "yyyy/MM/dd HH:mm:ss");
    }

    @Override
    public boolean isMinus() {
        // Only type 8 counts as a deduction; every other code, including unknown ones, is shown as
        // a gain.
        return type == 8;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five strings, the type int, three doubles, then the long timestamp; the
        // constructor below reads the same sequence.
        dest.writeString(this.id);
        dest.writeString(this.user_id);
        dest.writeString(this.accept_id);
        dest.writeString(this.accept_nick_name);
        dest.writeString(this.hb_id);
        dest.writeInt(this.type);
        dest.writeDouble(this.before_hb_shares);
        dest.writeDouble(this.hb_shares_count);
        dest.writeDouble(this.after_hb_shares);
        dest.writeLong(this.create_time);
    }

    protected StockRecord(Parcel in) {
        this.id = in.readString();
        this.user_id = in.readString();
        this.accept_id = in.readString();
        this.accept_nick_name = in.readString();
        this.hb_id = in.readString();
        this.type = in.readInt();
        this.before_hb_shares = in.readDouble();
        this.hb_shares_count = in.readDouble();
        this.after_hb_shares = in.readDouble();
        this.create_time = in.readLong();
    }

    /**
     * StockInfo passes this to createTypedArrayList to rebuild each record from a parcel.
     */
    public static final Creator<StockRecord> CREATOR = new Creator<StockRecord>() {
        @Override
        public StockRecord createFromParcel(Parcel source) {
            return new StockRecord(source);
        }

        @Override
        public StockRecord[] newArray(int size) {
            return new StockRecord[size];
        }
    };
}
