/*
 * Holds one unread count and passes it between Android components in a Parcel as a single int.
 * writeToParcel writes that int and the parcel constructor reads it back, so a round trip returns
 * the same count.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The unread count of one message category (fans, likes, comments, helpers, system).
 */
public class UnreadMsgCount implements Parcelable {

    private int count;

    public UnreadMsgCount() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Reads exactly the one int that writeToParcel writes; a field added on one side must be added
     * at the same point on the other.
     */
    protected UnreadMsgCount(Parcel in) {
        count = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnreadMsgCount> CREATOR = new Creator<UnreadMsgCount>() {
        @Override
        public UnreadMsgCount createFromParcel(Parcel in) {
            return new UnreadMsgCount(in);
        }

        @Override
        public UnreadMsgCount[] newArray(int size) {
            return new UnreadMsgCount[size];
        }
    };
}
