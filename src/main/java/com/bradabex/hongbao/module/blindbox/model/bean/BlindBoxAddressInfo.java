/*
 * Holds one address in plain fields, filled through setters or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor handle the same nine values in the same order: eight
 * strings, then one int. Any change to the fields must be made in both places the same way.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address for blind-box goods: receiver, phone, region, street address, postcode and
 * whether it is the default one.
 */
public class BlindBoxAddressInfo implements Parcelable {

    private String id;
    private String receiving_user;
    private String receiving_phone;
    private String province;
    private String city;
    private String district;
    private String address;
    private String postal_code;
    private int is_default;

    /**
     * Leaves every string null and is_default 0 until the setters fill them.
     */
    public BlindBoxAddressInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiving_user() {
        return receiving_user;
    }

    public void setReceiving_user(String receiving_user) {
        this.receiving_user = receiving_user;
    }

    public String getReceiving_phone() {
        return receiving_phone;
    }

    public void setReceiving_phone(String receiving_phone) {
        this.receiving_phone = receiving_phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    /**
     * Must read in exactly the order writeToParcel writes; a field added, dropped or moved on one
     * side only shifts every later value into the wrong field. A string written as null is read
     * back as null.
     */
    protected BlindBoxAddressInfo(Parcel in) {
        id = in.readString();
        receiving_user = in.readString();
        receiving_phone = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        address = in.readString();
        postal_code = in.readString();
        is_default = in.readInt();
    }

    /**
     * writeString accepts null, so unset fields come back as null instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(receiving_user);
        dest.writeString(receiving_phone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(address);
        dest.writeString(postal_code);
        // The int goes last, matching readInt as the final read in the constructor.
        dest.writeInt(is_default);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this creator through a public static field named CREATOR when it rebuilds the
     * object from a Parcel.
     */
    public static final Creator<BlindBoxAddressInfo> CREATOR = new Creator<BlindBoxAddressInfo>() {
        @Override
        public BlindBoxAddressInfo createFromParcel(Parcel in) {
            return new BlindBoxAddressInfo(in);
        }

        @Override
        public BlindBoxAddressInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new BlindBoxAddressInfo[size];
        }
    };
}
