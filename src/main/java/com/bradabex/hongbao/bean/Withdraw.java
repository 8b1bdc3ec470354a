/*
 * Holds one withdrawal record (id, status, money, reson, creation and payment times, pay type) and
 * implements Parcelable, which lets it be put into Intents or Bundles. CREATOR rebuilds an
 * instance through the protected Parcel constructor, which must read the seven fields in the exact
 * order and types that writeToParcel writes them.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Withdraw implements Parcelable {

    private String id;
    private int status;
    private double money;
    private String reson;
    private String create_time;
    private String payment_time;
    private int pay_type;

    public Withdraw() {
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getPayment_time() {
        return payment_time;
    }

    public String getReson() {
        return reson;
    }

    public int getStatus() {
        return status;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Android finds this static field by name when unparceling; newArray only allocates, leaving
     * every slot null.
     */
    public static final Creator<Withdraw> CREATOR = new Creator<Withdraw>() {
        @Override
        public Withdraw createFromParcel(Parcel in) {
            return new Withdraw(in);
        }

        @Override
        public Withdraw[] newArray(int size) {
            return new Withdraw[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as an untagged sequence: a string, an int, a double, three strings, then
     * an int. A new field must go at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(status);
        dest.writeDouble(money);
        dest.writeString(reson);
        dest.writeString(create_time);
        dest.writeString(payment_time);
        dest.writeInt(pay_type);
    }

    /**
     * Reads purely by position, so any order or type mismatch with writeToParcel shifts the
     * following fields into wrong values.
     */
    protected Withdraw(Parcel in) {
        id = in.readString();
        status = in.readInt();
        money = in.readDouble();
        reson = in.readString();
        create_time = in.readString();
        payment_time = in.readString();
        pay_type = in.readInt();
    }
}
