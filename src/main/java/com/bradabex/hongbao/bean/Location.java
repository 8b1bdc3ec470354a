/*
 * Keeps a latitude, longitude and address as strings and lets them travel between Android
 * components in a Parcel. The parcel constructor reads the three strings back in the same order
 * writeToParcel writes them.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A position: latitude, longitude and the city/address text.
 */
public class Location implements Parcelable {

    private String lat;
    private String lng;
    private String address;

    public Location() {
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Reads lat, then lng, then address, which is the order writeToParcel uses. Parcel values
     * carry no names, so reordering one side without the other swaps the fields.
     */
    protected Location(Parcel in) {
        lat = in.readString();
        lng = in.readString();
        address = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this to rebuild a Location through the protected constructor and to make typed
     * arrays of the requested size.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel in) {
            return new Location(in);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
