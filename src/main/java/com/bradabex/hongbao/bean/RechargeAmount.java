/*
 * Holds one recharge option (an id, a count, a gave_count, a price and a selection flag) and makes
 * it Parcelable so it can be passed between Android components. CREATOR hands each incoming Parcel
 * to the protected constructor, which must read values in exactly the order writeToParcel wrote
 * them.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 充值金额
 */
public class RechargeAmount implements Parcelable {

    /**
     * The fields are public, so callers can read or assign them directly without going through the
     * getters and setters below.
     */
    public String id;
    public int count;
    public int gave_count;
    public int price;
    public boolean is_select;

    public int getCount() {
        return count;
    }

    public int getGave_count() {
        return gave_count;
    }

    public String getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGave_count(int gave_count) {
        this.gave_count = gave_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, price, count, gave_count, is_select, which differs from the
        // declaration order; the Parcel constructor follows this same order.
        dest.writeString(this.id);
        dest.writeInt(this.price);
        dest.writeInt(this.count);
        dest.writeInt(this.gave_count);
        // The flag goes out as byte 1 or 0, and the constructor treats any non-zero byte as true.
        dest.writeByte(this.is_select ? (byte) 1 : (byte) 0);
    }

    public RechargeAmount() {
    }

    protected RechargeAmount(Parcel in) {
        this.id = in.readString();
        this.price = in.readInt();
        this.count = in.readInt();
        this.gave_count = in.readInt();
        this.is_select = in.readByte() != 0;
    }

    public static final Creator<RechargeAmount> CREATOR = new Creator<RechargeAmount>() {
        @Override
        public RechargeAmount createFromParcel(Parcel source) {
            return new RechargeAmount(source);
        }

        @Override
        public RechargeAmount[] newArray(int size) {
            return new RechargeAmount[size];
        }
    };

}
