/*
 * Carries one coupon's data as a mutable bean that can also be passed between Android components
 * through a Parcel. writeToParcel flattens the eleven fields in a fixed order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * sequences must stay in lockstep, because Parcel values carry no field names and any mismatch
 * shifts every later read. Outside the parcel code the class has only getters and setters.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxCoupon implements Parcelable {
    private String id;
    private long expire_time;
    private String coupon_title;
    private float coupon_price;
    private int coupon_type;
    private int coupon_blind_box_id;
    private float coupon_full_dec;
    private int coupon_status;
    private int is_use;
    private String blind_box_title;//盲盒标题
    private boolean no_data;//true表示无优惠券数据

    /**
     * An explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes the implicit one. It leaves every field at its default, with no_data false.
     */
    public BlindBoxCoupon() {
    }

    public String getBlind_box_title() {
        return blind_box_title;
    }

    public int getCoupon_blind_box_id() {
        return coupon_blind_box_id;
    }

    public float getCoupon_full_dec() {
        return coupon_full_dec;
    }

    public float getCoupon_price() {
        return coupon_price;
    }

    public int getCoupon_status() {
        return coupon_status;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public String getId() {
        return id;
    }

    public int getIs_use() {
        return is_use;
    }

    public boolean isNo_data() {
        return no_data;
    }

    public void setBlind_box_title(String blind_box_title) {
        this.blind_box_title = blind_box_title;
    }

    public void setCoupon_blind_box_id(int coupon_blind_box_id) {
        this.coupon_blind_box_id = coupon_blind_box_id;
    }

    public void setCoupon_full_dec(float coupon_full_dec) {
        this.coupon_full_dec = coupon_full_dec;
    }

    public void setCoupon_price(float coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_status(int coupon_status) {
        this.coupon_status = coupon_status;
    }

    public void setCoupon_title(String coupon_title) {
        this.coupon_title = coupon_title;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    public void setNo_data(boolean no_data) {
        this.no_data = no_data;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that no file descriptors or other special objects are written into
        // the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it at the same position in the Parcel
        // constructor.
        dest.writeString(this.id);
        dest.writeLong(this.expire_time);
        dest.writeString(this.coupon_title);
        dest.writeFloat(this.coupon_price);
        dest.writeInt(this.coupon_type);
        dest.writeInt(this.coupon_blind_box_id);
        dest.writeFloat(this.coupon_full_dec);
        dest.writeInt(this.coupon_status);
        dest.writeInt(this.is_use);
        dest.writeString(this.blind_box_title);
        // Written as one byte, 1 for true and 0 for false; the constructor treats any nonzero byte
        // as true.
        dest.writeByte(this.no_data ? (byte) 1 : (byte) 0);
    }

    protected BlindBoxCoupon(Parcel in) {
        this.id = in.readString();
        this.expire_time = in.readLong();
        this.coupon_title = in.readString();
        this.coupon_price = in.readFloat();
        this.coupon_type = in.readInt();
        this.coupon_blind_box_id = in.readInt();
        this.coupon_full_dec = in.readFloat();
        this.coupon_status = in.readInt();
        this.is_use = in.readInt();
        this.blind_box_title = in.readString();
        this.no_data = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * parcel. BlindBoxDetail also passes it directly when reading its coupon list.
     */
    public static final Parcelable.Creator<BlindBoxCoupon> CREATOR = new Parcelable.Creator<BlindBoxCoupon>() {
        @Override
        public BlindBoxCoupon createFromParcel(Parcel source) {
            return new BlindBoxCoupon(source);
        }

        @Override
        public BlindBoxCoupon[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new BlindBoxCoupon[size];
        }
    };
}
