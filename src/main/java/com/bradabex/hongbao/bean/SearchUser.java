/*
 * Wraps a list of CommunityUser entries as a single Parcelable. writeTypedList flattens each entry
 * with its own writeToParcel, and the constructor rebuilds the list through CommunityUser.CREATOR.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 搜索用户
 */
public class SearchUser implements Parcelable {

    private List<CommunityUser> list;

    public List<CommunityUser> getList() {
        return list;
    }

    public void setList(List<CommunityUser> list) {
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

    public SearchUser() {
    }

    protected SearchUser(Parcel in) {
        // A null list written above comes back as null here, so callers of getList must handle
        // null.
        this.list = in.createTypedArrayList(CommunityUser.CREATOR);
    }

    public static final Creator<SearchUser> CREATOR = new Creator<SearchUser>() {
        @Override
        public SearchUser createFromParcel(Parcel source) {
            return new SearchUser(source);
        }

        @Override
        public SearchUser[] newArray(int size) {
            return new SearchUser[size];
        }
    };
}
