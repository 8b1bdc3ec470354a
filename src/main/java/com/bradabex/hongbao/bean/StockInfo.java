/*
 * Groups a Dividend with a list of StockRecord entries and parcels both. writeToParcel writes the
 * dividend first as a self-describing Parcelable, then the records as a typed list. The Parcel
 * constructor reads them in that order, using Dividend's class loader and StockRecord.CREATOR.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StockInfo implements Parcelable {

    private List<StockRecord> mStockRecords;
    private Dividend mDividend;

    public StockInfo() {

    }

    public Dividend getDividend() {
        return mDividend;
    }

    public void setDividend(Dividend dividend) {
        mDividend = dividend;
    }

    public void setStockRecords(List<StockRecord> stockRecords) {
        mStockRecords = stockRecords;
    }

    public List<StockRecord> getStockRecords() {
        return mStockRecords;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The dividend must come before the records because the constructor reads it first. A null
        // dividend or a null list is written as null and reads back as null.
        dest.writeParcelable(this.mDividend, flags);
        dest.writeTypedList(this.mStockRecords);
    }

    protected StockInfo(Parcel in) {
        this.mDividend = in.readParcelable(Dividend.class.getClassLoader());
        this.mStockRecords = in.createTypedArrayList(StockRecord.CREATOR);
    }

    public static final Creator<StockInfo> CREATOR = new Creator<StockInfo>() {
        @Override
        public StockInfo createFromParcel(Parcel source) {
            return new StockInfo(source);
        }

        @Override
        public StockInfo[] newArray(int size) {
            return new StockInfo[size];
        }
    };
}
