/*
 * Wraps a list of PublishGambit items as one Parcelable result. The list is written with
 * writeTypedList and rebuilt with createTypedArrayList through PublishGambit.CREATOR, so each
 * element is flattened by its own writeToParcel.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 搜索话题
 */
public class SearchGambit implements Parcelable {

    private List<PublishGambit> list;

    public List<PublishGambit> getList() {
        return list;
    }

    public void setList(List<PublishGambit> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.list);
    }

    public SearchGambit() {
    }

    protected SearchGambit(Parcel in) {
        // If writeTypedList was given a null list, this returns null rather than an empty list.
        this.list = in.createTypedArrayList(PublishGambit.CREATOR);
    }

    public static final Creator<SearchGambit> CREATOR = new Creator<SearchGambit>() {
        @Override
        public SearchGambit createFromParcel(Parcel source) {
            return new SearchGambit(source);
        }

        @Override
        public SearchGambit[] newArray(int size) {
            return new SearchGambit[size];
        }
    };

}
