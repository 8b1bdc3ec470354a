/*
 * Carries a share unit cost as a double and a time_type text, with getters and setters. It parcels
 * them as a double followed by a string, and the Parcel constructor reads them back in the same
 * order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Stock implements Parcelable {

    private double shares_unitcost;
    private String time_type;

    public Stock() {

    }

    public double getShares_unitcost() {
        return shares_unitcost;
    }

    public String getTime_type() {
        return time_type;
    }

    public void setShares_unitcost(double shares_unitcost) {
        this.shares_unitcost = shares_unitcost;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeDouble stores the full double, so parcelling does not round the unit cost.
        dest.writeDouble(this.shares_unitcost);
        dest.writeString(this.time_type);
    }

    protected Stock(Parcel in) {
        this.shares_unitcost = in.readDouble();
        this.time_type = in.readString();
    }

    public static final Creator<Stock> CREATOR = new Creator<Stock>() {
        @Override
        public Stock createFromParcel(Parcel source) {
            return new Stock(source);
        }

        @Override
        public Stock[] newArray(int size) {
            return new Stock[size];
        }
    };
}
