/*
 * Pairs a PersonalInfo with a list of CommunityList entries and parcels both, user info first and
 * the list second.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommunityDetails implements Parcelable {

    private PersonalInfo user_info;
    private List<CommunityList> list;

    public List<CommunityList> getList() {
        return list;
    }

    public PersonalInfo getUser_info() {
        return user_info;
    }

    public void setList(List<CommunityList> list) {
        this.list = list;
    }

    public void setUser_info(PersonalInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public CommunityDetails() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null user_info is written as a null Parcelable and read back as null. A null list travels
     * as length -1 and also comes back null, so either field can stay null across the trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user_info, flags);
        dest.writeTypedList(this.list);
    }

    protected CommunityDetails(Parcel in) {
        this.user_info = in.readParcelable(PersonalInfo.class.getClassLoader());
        this.list = in.createTypedArrayList(CommunityList.CREATOR);
    }

    public static final Parcelable.Creator<CommunityDetails> CREATOR = new Parcelable.Creator<CommunityDetails>() {
        @Override
        public CommunityDetails createFromParcel(Parcel source) {
            return new CommunityDetails(source);
        }

        @Override
        public CommunityDetails[] newArray(int size) {
            return new CommunityDetails[size];
        }
    };

    /**
     * Sets only the list; user_info stays null, which writeToParcel accepts.
     */
    public CommunityDetails(List<CommunityList> list) {
        this.list = list;
    }
}
