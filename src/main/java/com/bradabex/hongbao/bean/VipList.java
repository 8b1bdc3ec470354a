/*
 * Carries one nick_name and head string pair for the list inside VipInfo, parcelled as two
 * strings. The constructor must read nick_name before head, the same order writeToParcel uses.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipList implements Parcelable {

    private String nick_name;
    private String head;

    /**
     * Reached through CREATOR, for example when VipInfo rebuilds its list with
     * createTypedArrayList.
     */
    protected VipList(Parcel in) {
        nick_name = in.readString();
        head = in.readString();
    }

    public static final Creator<VipList> CREATOR = new Creator<VipList>() {
        @Override
        public VipList createFromParcel(Parcel in) {
            return new VipList(in);
        }

        @Override
        public VipList[] newArray(int size) {
            return new VipList[size];
        }
    };

    public String getHead() {
        return head;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nick_name);
        dest.writeString(head);
    }
}
