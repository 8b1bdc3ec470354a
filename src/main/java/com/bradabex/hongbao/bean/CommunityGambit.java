/*
 * Holds a list of HotGambit entries and an array of search strings, and parcels both in that
 * order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommunityGambit implements Parcelable {

    private List<HotGambit> hot_subject;
    /**
     * Kept as a plain String array, parcelled with writeStringArray and rebuilt with
     * createStringArray.
     */
    private String[] hot_search;

    public String[] getHot_search() {
        return hot_search;
    }

    public List<HotGambit> getHot_subject() {
        return hot_subject;
    }

    public void setHot_search(String[] hot_search) {
        this.hot_search = hot_search;
    }

    public void setHot_subject(List<HotGambit> hot_subject) {
        this.hot_subject = hot_subject;
    }

    public CommunityGambit() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.hot_subject);
        // writeStringArray writes -1 for a null array, which createStringArray turns back into
        // null. A null hot_search therefore stays null after the trip, and an empty array stays
        // empty.
        dest.writeStringArray(this.hot_search);
    }

    protected CommunityGambit(Parcel in) {
        // Reads the list first and the array second, in write order; HotGambit.CREATOR rebuilds
        // each list item.
        this.hot_subject = in.createTypedArrayList(HotGambit.CREATOR);
        this.hot_search = in.createStringArray();
    }

    public static final Creator<CommunityGambit> CREATOR = new Creator<CommunityGambit>() {
        @Override
        public CommunityGambit createFromParcel(Parcel source) {
            return new CommunityGambit(source);
        }

        @Override
        public CommunityGambit[] newArray(int size) {
            return new CommunityGambit[size];
        }
    };
}
