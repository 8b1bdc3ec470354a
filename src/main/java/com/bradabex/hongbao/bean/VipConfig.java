/*
 * Holds one VIP plan record as eight string fields and lets Android pass it between components
 * inside a Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, which lets CREATOR rebuild an equal instance. VipInfo embeds one of these through
 * writeParcelable and readParcelable, so this layout is also part of every parcelled VipInfo.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipConfig implements Parcelable {

    private String id;
    private String title;
    /**
     * money, cost and day are kept as text; any arithmetic on them needs the caller to parse them
     * first.
     */
    private String money;
    private String cost;
    private String day;
    private String status;
    private String create_time;
    private String update_time;

    /**
     * Protected, so code outside this package and its subclasses gets instances only through
     * CREATOR. Reads must follow writeToParcel's order: id, title, money, cost, day, status,
     * create_time, update_time. Swapping two reads shifts every later value into the wrong field.
     */
    protected VipConfig(Parcel in) {
        id = in.readString();
        title = in.readString();
        money = in.readString();
        cost = in.readString();
        day = in.readString();
        status = in.readString();
        create_time = in.readString();
        update_time = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<VipConfig> CREATOR = new Creator<VipConfig>() {
        @Override
        public VipConfig createFromParcel(Parcel in) {
            return new VipConfig(in);
        }

        @Override
        public VipConfig[] newArray(int size) {
            return new VipConfig[size];
        }
    };

    public String getCost() {
        return cost;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDay() {
        return day;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset fields survive the
        // round trip as null.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(money);
        dest.writeString(cost);
        dest.writeString(day);
        dest.writeString(status);
        dest.writeString(create_time);
        dest.writeString(update_time);
    }
}
