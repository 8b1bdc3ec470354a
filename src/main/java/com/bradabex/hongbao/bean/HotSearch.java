/*
 * Holds two string arrays, a guess list and a hot search list, and parcels them in that order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe 猜你想要的，热搜
 */
public class HotSearch implements Parcelable {

    private String[] guess_list;
    private String[] hot_search;

    public String[] getGuess_list() {
        return guess_list;
    }

    public String[] getHot_search() {
        return hot_search;
    }

    public void setGuess_list(String[] guess_list) {
        this.guess_list = guess_list;
    }

    public void setHot_search(String[] hot_search) {
        this.hot_search = hot_search;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeStringArray stores a length and then each string; a null array is stored as length -1
     * and createStringArray gives null back, so an unset list stays null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.guess_list);
        dest.writeStringArray(this.hot_search);
    }

    public HotSearch() {
    }

    /**
     * Reads guess_list before hot_search to match writeToParcel.
     */
    protected HotSearch(Parcel in) {
        this.guess_list = in.createStringArray();
        this.hot_search = in.createStringArray();
    }

    public static final Creator<HotSearch> CREATOR = new Creator<HotSearch>() {
        @Override
        public HotSearch createFromParcel(Parcel source) {
            return new HotSearch(source);
        }

        @Override
        public HotSearch[] newArray(int size) {
            return new HotSearch[size];
        }
    };
}
