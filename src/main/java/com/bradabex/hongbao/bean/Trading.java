/*
 * Holds one snapshot of trading figures (prices as ints, several amounts as strings) and three
 * TradingOrder lists for sell, buy and record entries. It crosses Parcels through writeToParcel
 * and the protected constructor, which handle the fifteen fields in one shared order. The lists
 * use writeList and readList, so each TradingOrder travels in its Serializable form. convert
 * splits the snapshot into a two-entry list: the Trading itself, then a TradingOrderList wrapping
 * its three order lists.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Trading implements Parcelable {
    private String trading_time;
    private int trading_status;
    /**
     * The three price ints use writeInt/readInt, while start_price, rise_price and rise_rate are
     * strings and use writeString/readString, so a type change must touch both methods.
     */
    private int now_price;
    private int max_price;
    private int min_price;
    private String start_price;
    private String rise_price;
    private String rise_rate;
    private int trading_count;
    private String last_day_did_gold;
    /**
     * Typed as List<TradingOrder> here, but the Parcel carries them as generic lists, so the
     * element type is not checked on read.
     */
    private List<TradingOrder> sell_list;
    private List<TradingOrder> buy_list;
    private List<TradingOrder> record_list;
    private String total_shares;
    private String total_shares_price;

    public String getTotal_shares_price() {
        return total_shares_price;
    }

    public String getTotal_shares() {
        return total_shares;
    }

    public List<TradingOrder> getBuy_list() {
        return buy_list;
    }

    public String getLast_day_did_gold() {
        return last_day_did_gold;
    }

    public int getMax_price() {
        return max_price;
    }

    public int getMin_price() {
        return min_price;
    }

    public int getNow_price() {
        return now_price;
    }

    public List<TradingOrder> getRecord_list() {
        return record_list;
    }

    public String getRise_price() {
        return rise_price;
    }

    public String getRise_rate() {
        return rise_rate;
    }

    public List<TradingOrder> getSell_list() {
        return sell_list;
    }

    public String getStart_price() {
        return start_price;
    }

    /** 交易次数 */
    public int getTrading_count() {
        return trading_count;
    }

    public int getTrading_status() {
        return trading_status;
    }

    /** 交易时间 */
    public String getTrading_time() {
        return trading_time;
    }

    public void setBuy_list(List<TradingOrder> buy_list) {
        this.buy_list = buy_list;
    }

    public void setLast_day_did_gold(String last_day_did_gold) {
        this.last_day_did_gold = last_day_did_gold;
    }

    public void setMax_price(int max_price) {
        this.max_price = max_price;
    }

    public void setMin_price(int min_price) {
        this.min_price = min_price;
    }

    public void setNow_price(int now_price) {
        this.now_price = now_price;
    }

    public void setRecord_list(List<TradingOrder> record_list) {
        this.record_list = record_list;
    }

    public void setRise_price(String rise_price) {
        this.rise_price = rise_price;
    }

    public void setRise_rate(String rise_rate) {
        this.rise_rate = rise_rate;
    }

    public void setSell_list(List<TradingOrder> sell_list) {
        this.sell_list = sell_list;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public void setTotal_shares(String total_shares) {
        this.total_shares = total_shares;
    }

    public void setTotal_shares_price(String total_shares_price) {
        this.total_shares_price = total_shares_price;
    }

    public void setTrading_count(int trading_count) {
        this.trading_count = trading_count;
    }

    public void setTrading_status(int trading_status) {
        this.trading_status = trading_status;
    }

    public void setTrading_time(String trading_time) {
        this.trading_time = trading_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is time, status, three int prices, three price strings, count,
        // last_day_did_gold, the sell, buy and record lists, then the two share strings. The
        // constructor reads them in this exact sequence.
        dest.writeString(this.trading_time);
        dest.writeInt(this.trading_status);
        dest.writeInt(this.now_price);
        dest.writeInt(this.max_price);
        dest.writeInt(this.min_price);
        dest.writeString(this.start_price);
        dest.writeString(this.rise_price);
        dest.writeString(this.rise_rate);
        dest.writeInt(this.trading_count);
        dest.writeString(this.last_day_did_gold);
        // writeList writes the element count and then each TradingOrder as a serialised value; a
        // null list is written as a count of -1.
        dest.writeList(this.sell_list);
        dest.writeList(this.buy_list);
        dest.writeList(this.record_list);
        dest.writeString(this.total_shares);
        dest.writeString(this.total_shares_price);
    }

    public Trading() {
    }

    /**
     * Rebuilds the fields in the write order.
     */
    protected Trading(Parcel in) {
        this.trading_time = in.readString();
        this.trading_status = in.readInt();
        this.now_price = in.readInt();
        this.max_price = in.readInt();
        this.min_price = in.readInt();
        this.start_price = in.readString();
        this.rise_price = in.readString();
        this.rise_rate = in.readString();
        this.trading_count = in.readInt();
        this.last_day_did_gold = in.readString();
        // Each list is created empty before readList fills it, since readList appends into a given
        // list instead of returning one. A list that was null on the writing side therefore
        // arrives here empty, not null.
        this.sell_list = new ArrayList<>();
        // The TradingOrder class loader is used to resolve the serialised entries.
        in.readList(this.sell_list, TradingOrder.class.getClassLoader());
        this.buy_list = new ArrayList<>();
        in.readList(this.buy_list, TradingOrder.class.getClassLoader());
        this.record_list = new ArrayList<>();
        in.readList(this.record_list, TradingOrder.class.getClassLoader());
        this.total_shares = in.readString();
        this.total_shares_price = in.readString();
    }

    /**
     * Android finds this field by name; createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<Trading> CREATOR = new Parcelable.Creator<Trading>() {
        @Override
        public Trading createFromParcel(Parcel source) {
            return new Trading(source);
        }

        @Override
        public Trading[] newArray(int size) {
            return new Trading[size];
        }
    };

    /**
     * Returns exactly two entries: index 0 is this Trading and index 1 a new TradingOrderList. The
     * TradingOrderList holds the same buy, sell and record list objects, not copies; for example,
     * list.get(1).getOrderBuy() == getBuy_list(), so a change to one list shows through both. The
     * element type is Object because the two entries differ in type.
     */
    public List<Object> convert() {
        List<Object> list = new ArrayList<>();
        list.add(this);
        TradingOrderList tradingOrderList = new TradingOrderList();
        tradingOrderList.setOrderBuy(this.getBuy_list());
        tradingOrderList.setOrderSell(this.getSell_list());
        tradingOrderList.setOrderRecord(this.getRecord_list());
        list.add(tradingOrderList);
        return list;
    }
}
