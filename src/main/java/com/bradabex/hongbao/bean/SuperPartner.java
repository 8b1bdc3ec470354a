/*
 * Holds a set of dividend, reward, cost, price-difference and exchange values and passes them
 * through an Android Parcel. The Parcel constructor reads the eleven fields in exactly the order
 * that writeToParcel writes them. Adding or moving a field means changing both methods the same
 * way; otherwise every value after the change is read from the wrong position. The public
 * no-argument constructor gives an instance with 0, null and false defaults, which the setters
 * then fill.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SuperPartner implements Parcelable {

    private int total_dividend;
    private int last_day_reward;
    /**
     * thousand_did_gold and current_total_cost are Strings while the other amounts are int or
     * float, so these two go through writeString and may be null.
     */
    private String thousand_did_gold;
    private String current_total_cost;
    private float diff_price;
    private float diff_price_rate;
    private String shares_pop_tip;
    private int exchange_hb_shares;
    private int exchange_gold;
    private boolean open_exchange;
    //是否领取了超级股东（0没领，1有）
    private int has_get_dividend;

    public SuperPartner() {
    }

    protected SuperPartner(Parcel in) {
        total_dividend = in.readInt();
        last_day_reward = in.readInt();
        thousand_did_gold = in.readString();
        current_total_cost = in.readString();
        diff_price = in.readFloat();
        diff_price_rate = in.readFloat();
        shares_pop_tip = in.readString();
        exchange_hb_shares = in.readInt();
        exchange_gold = in.readInt();
        // The boolean is stored as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        open_exchange = in.readByte() != 0;
        // This is read last because writeToParcel writes it last.
        has_get_dividend = in.readInt();
    }

    public int getTotal_dividend() {
        return total_dividend;
    }

    public int getLast_day_reward() {
        return last_day_reward;
    }

    public String getThousand_did_gold() {
        return thousand_did_gold;
    }

    public String getCurrent_total_cost() {
        return current_total_cost;
    }

    public float getDiff_price() {
        return diff_price;
    }

    public float getDiff_price_rate() {
        return diff_price_rate;
    }

    public String getShares_pop_tip() {
        return shares_pop_tip;
    }

    public int getExchange_hb_shares() {
        return exchange_hb_shares;
    }

    public int getExchange_gold() {
        return exchange_gold;
    }

    public boolean isOpen_exchange() {
        return open_exchange;
    }

    public int getHas_get_dividend() {
        return has_get_dividend;
    }

    public void setTotal_dividend(int total_dividend) {
        this.total_dividend = total_dividend;
    }

    public void setLast_day_reward(int last_day_reward) {
        this.last_day_reward = last_day_reward;
    }

    public void setThousand_did_gold(String thousand_did_gold) {
        this.thousand_did_gold = thousand_did_gold;
    }

    public void setCurrent_total_cost(String current_total_cost) {
        this.current_total_cost = current_total_cost;
    }

    public void setDiff_price(float diff_price) {
        this.diff_price = diff_price;
    }

    public void setDiff_price_rate(float diff_price_rate) {
        this.diff_price_rate = diff_price_rate;
    }

    public void setShares_pop_tip(String shares_pop_tip) {
        this.shares_pop_tip = shares_pop_tip;
    }

    public void setExchange_hb_shares(int exchange_hb_shares) {
        this.exchange_hb_shares = exchange_hb_shares;
    }

    public void setExchange_gold(int exchange_gold) {
        this.exchange_gold = exchange_gold;
    }

    public void setOpen_exchange(boolean open_exchange) {
        this.open_exchange = open_exchange;
    }

    public void setHas_get_dividend(int has_get_dividend) {
        this.has_get_dividend = has_get_dividend;
    }

    /**
     * CREATOR is the static field that Android looks up by name to rebuild a SuperPartner from a
     * Parcel; it passes the Parcel to the protected constructor.
     */
    public static final Creator<SuperPartner> CREATOR = new Creator<SuperPartner>() {
        @Override
        public SuperPartner createFromParcel(Parcel in) {
            return new SuperPartner(in);
        }

        @Override
        public SuperPartner[] newArray(int size) {
            // Parcel uses this to allocate an array when it reads several SuperPartner objects at
            // once.
            return new SuperPartner[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0: no field is a file descriptor, so no special marshalling flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total_dividend);
        dest.writeInt(last_day_reward);
        dest.writeString(thousand_did_gold);
        dest.writeString(current_total_cost);
        dest.writeFloat(diff_price);
        dest.writeFloat(diff_price_rate);
        dest.writeString(shares_pop_tip);
        dest.writeInt(exchange_hb_shares);
        dest.writeInt(exchange_gold);
        dest.writeByte((byte) (open_exchange ? 1 : 0));
        dest.writeInt(has_get_dividend);
    }
}
