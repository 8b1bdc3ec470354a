/*
 * Holds one activity entry from another user's homepage: ids, two nicknames, a gold amount and a
 * day label as strings, plus a creation timestamp. It parcels six strings and then one long, and
 * the Parcel constructor reads them back in the same order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OthersHomepageDynamic implements Parcelable {

    private String id;
    private String user_id;
    private String nick_name;
    private String accept_nick_name;
    /**
     * The gold amount is a String, not a number, so it round-trips as text and must be parsed
     * before any arithmetic.
     */
    private String gold;
    /**
     * The day label is a separate string from create_time; the code never derives one from the
     * other.
     */
    private String day;
    private long create_time;

    public OthersHomepageDynamic() {
    }

    protected OthersHomepageDynamic(Parcel in) {
        // The six strings are read first and the long last; this must stay aligned with
        // writeToParcel.
        id = in.readString();
        user_id = in.readString();
        nick_name = in.readString();
        accept_nick_name = in.readString();
        gold = in.readString();
        day = in.readString();
        create_time = in.readLong();
    }

    public static final Creator<OthersHomepageDynamic> CREATOR = new Creator<OthersHomepageDynamic>() {
        @Override
        public OthersHomepageDynamic createFromParcel(Parcel in) {
            return new OthersHomepageDynamic(in);
        }

        @Override
        public OthersHomepageDynamic[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new OthersHomepageDynamic[size];
        }
    };

    public String getAccept_nick_name() {
        return accept_nick_name;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDay() {
        return day;
    }

    public String getGold() {
        return gold;
    }

    public String getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAccept_nick_name(String accept_nick_name) {
        this.accept_nick_name = accept_nick_name;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(user_id);
        dest.writeString(nick_name);
        dest.writeString(accept_nick_name);
        dest.writeString(gold);
        dest.writeString(day);
        // The timestamp is written last with writeLong, matching the constructor's final readLong.
        dest.writeLong(create_time);
    }

}
