/*
 * Holds two int counters, a user id, a double total and a list of User entries, and parcels them.
 * The parcel order differs from the declaration order: userId goes first, then hasGet and
 * total_count, then total_money and the list. The Parcel constructor reads the same sequence.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DrewList implements Parcelable {

    private int hasGet;
    private int total_count;
    private String userId;
    private double total_money;
    private List<User> list;

    public DrewList() {
    }

    public int getHasGet() {
        return hasGet;
    }

    public void setHasGet(int hasGet) {
        this.hasGet = hasGet;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public List<User> getList() {
        return list;
    }

    public void setList(List<User> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userId comes first in the Parcel even though it is declared third; the constructor
        // starts with readString to match, so reordering either side alone breaks every later
        // read.
        dest.writeString(this.userId);
        dest.writeInt(this.hasGet);
        dest.writeInt(this.total_count);
        dest.writeDouble(this.total_money);
        dest.writeTypedList(this.list);
    }

    protected DrewList(Parcel in) {
        this.userId = in.readString();
        this.hasGet = in.readInt();
        this.total_count = in.readInt();
        this.total_money = in.readDouble();
        // Each User is built with User.CREATOR; a null list was written as count -1 and comes back
        // null.
        this.list = in.createTypedArrayList(User.CREATOR);
    }

    public static final Parcelable.Creator<DrewList> CREATOR = new Parcelable.Creator<DrewList>() {
        @Override
        public DrewList createFromParcel(Parcel source) {
            return new DrewList(source);
        }

        @Override
        public DrewList[] newArray(int size) {
            return new DrewList[size];
        }
    };
}
