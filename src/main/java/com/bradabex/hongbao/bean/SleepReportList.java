/*
 * Carries one sleep report row as four text fields, month, day, hour and sleep time, with getters
 * and setters, and parcels them as four strings. writeToParcel and the Parcel constructor use the
 * same order, month, day_time, hour_time, sleep_time, and must stay aligned, because a Parcel
 * keeps no field names.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SleepReportList implements Parcelable {

    private String month;
    private String day_time;
    private String hour_time;
    private String sleep_time;

    public SleepReportList() {

    }

    public String getDay_time() {
        return day_time;
    }

    public String getHour_time() {
        return hour_time;
    }

    public String getMonth() {
        return month;
    }

    public String getSleep_time() {
        return sleep_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public void setHour_time(String hour_time) {
        this.hour_time = hour_time;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSleep_time(String sleep_time) {
        this.sleep_time = sleep_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: writeString records null and readString returns it, so unset fields
        // come back as null after a round trip.
        dest.writeString(this.month);
        dest.writeString(this.day_time);
        dest.writeString(this.hour_time);
        dest.writeString(this.sleep_time);
    }

    protected SleepReportList(Parcel in) {
        this.month = in.readString();
        this.day_time = in.readString();
        this.hour_time = in.readString();
        this.sleep_time = in.readString();
    }

    /**
     * CREATOR lets the framework rebuild instances and arrays from a parcel; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<SleepReportList> CREATOR = new Creator<SleepReportList>() {
        @Override
        public SleepReportList createFromParcel(Parcel source) {
            return new SleepReportList(source);
        }

        @Override
        public SleepReportList[] newArray(int size) {
            return new SleepReportList[size];
        }
    };
}
