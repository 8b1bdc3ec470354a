/*
 * Carries trading chart data: the high and low bounds of price and of count as ints, plus a table
 * of ChartCount points and a table of ChartPrice points. It parcels the four bounds first and the
 * two tables after. Only the protected Parcel constructor exists, so code outside this package and
 * its subclasses obtains instances through CREATOR.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @describe 交易图表
 */
public class MarketChart implements Parcelable {

    /**
     * Bounds are stored as received; any relation between max, min and the table values is left to
     * whoever sets them.
     */
    private int trading_price_max;
    private int trading_price_min;
    private int trading_count_max;
    private int trading_count_min;

    private List<ChartCount> trading_count_table;
    private List<ChartPrice> trading_price_table;

    public int getTrading_count_max() {
        return trading_count_max;
    }

    public int getTrading_count_min() {
        return trading_count_min;
    }

    public List<ChartCount> getTrading_count_table() {
        return trading_count_table;
    }

    public int getTrading_price_max() {
        return trading_price_max;
    }

    public int getTrading_price_min() {
        return trading_price_min;
    }

    public List<ChartPrice> getTrading_price_table() {
        return trading_price_table;
    }

    public void setTrading_count_max(int trading_count_max) {
        this.trading_count_max = trading_count_max;
    }

    public void setTrading_count_min(int trading_count_min) {
        this.trading_count_min = trading_count_min;
    }

    public void setTrading_count_table(List<ChartCount> trading_count_table) {
        this.trading_count_table = trading_count_table;
    }

    public void setTrading_price_max(int trading_price_max) {
        this.trading_price_max = trading_price_max;
    }

    public void setTrading_price_min(int trading_price_min) {
        this.trading_price_min = trading_price_min;
    }

    public void setTrading_price_table(List<ChartPrice> trading_price_table) {
        this.trading_price_table = trading_price_table;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ints go in as price max, price min, count max, count min, then the count table precedes the
     * price table. writeTypedList writes a null list as length -1, which the reader turns back
     * into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.trading_price_max);
        dest.writeInt(this.trading_price_min);
        dest.writeInt(this.trading_count_max);
        dest.writeInt(this.trading_count_min);
        dest.writeTypedList(this.trading_count_table);
        dest.writeTypedList(this.trading_price_table);
    }

    /**
     * Rebuilds each table with its element's CREATOR; swapping the two createTypedArrayList calls
     * would feed count points to the ChartPrice creator.
     */
    protected MarketChart(Parcel in) {
        this.trading_price_max = in.readInt();
        this.trading_price_min = in.readInt();
        this.trading_count_max = in.readInt();
        this.trading_count_min = in.readInt();
        this.trading_count_table = in.createTypedArrayList(ChartCount.CREATOR);
        this.trading_price_table = in.createTypedArrayList(ChartPrice.CREATOR);
    }

    public static final Creator<MarketChart> CREATOR = new Creator<MarketChart>() {
        @Override
        public MarketChart createFromParcel(Parcel source) {
            return new MarketChart(source);
        }

        @Override
        public MarketChart[] newArray(int size) {
            return new MarketChart[size];
        }
    };
}
