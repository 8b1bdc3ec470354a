/*
 * Holds a double ratio and an int coin count, parcelled as a double followed by an int.
 * writeDouble keeps the ratio at full double precision across the parcel.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Wallet implements Parcelable {
    /** 今日活跃比例 */
    private double today_shares_unitcost;
    /** 我的金币 */
    private int how_much_gold;

    /**
     * Must read the double before the int. Swapping them would reinterpret the double's eight
     * bytes as the wrong values.
     */
    protected Wallet(Parcel in) {
        today_shares_unitcost = in.readDouble();
        how_much_gold = in.readInt();
    }

    public int getHow_much_gold() {
        return how_much_gold;
    }

    public double getToday_shares_unitcost() {
        return today_shares_unitcost;
    }

    public void setHow_much_gold(int how_much_gold) {
        this.how_much_gold = how_much_gold;
    }

    public void setToday_shares_unitcost(double today_shares_unitcost) {
        this.today_shares_unitcost = today_shares_unitcost;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(today_shares_unitcost);
        dest.writeInt(how_much_gold);
    }

    public static final Creator<Wallet> CREATOR = new Creator<Wallet>() {
        @Override
        public Wallet createFromParcel(Parcel in) {
            return new Wallet(in);
        }

        @Override
        public Wallet[] newArray(int size) {
            return new Wallet[size];
        }
    };

    /**
     * Leaves the ratio at 0.0 and the coin count at 0.
     */
    public Wallet() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
