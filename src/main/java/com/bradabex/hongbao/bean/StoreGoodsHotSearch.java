/*
 * Holds a list of HotBlindBox entries and an array of keyword strings, and can be passed through
 * an Android Parcel. The Parcel constructor reads the two fields in the same order that
 * writeToParcel writes them.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StoreGoodsHotSearch implements Parcelable {

    private List<HotBlindBox> hot_box;
    private String[] hot_keyword;

    public StoreGoodsHotSearch() {
    }

    protected StoreGoodsHotSearch(Parcel in) {
        // The typed list is read with HotBlindBox's CREATOR and must stay first, as in
        // writeToParcel; a list written as null comes back as null.
        hot_box = in.createTypedArrayList(HotBlindBox.CREATOR);
        hot_keyword = in.createStringArray();
    }

    public List<HotBlindBox> getHot_box() {
        return hot_box;
    }

    public String[] getHot_keyword() {
        return hot_keyword;
    }

    public void setHot_box(List<HotBlindBox> hot_box) {
        this.hot_box = hot_box;
    }

    public void setHot_keyword(String[] hot_keyword) {
        this.hot_keyword = hot_keyword;
    }

    public static final Creator<StoreGoodsHotSearch> CREATOR = new Creator<StoreGoodsHotSearch>() {
        @Override
        public StoreGoodsHotSearch createFromParcel(Parcel in) {
            return new StoreGoodsHotSearch(in);
        }

        @Override
        public StoreGoodsHotSearch[] newArray(int size) {
            return new StoreGoodsHotSearch[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0, so no special objects such as file descriptors are flagged in the written
        // data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(hot_box);
        dest.writeStringArray(hot_keyword);
    }
}
