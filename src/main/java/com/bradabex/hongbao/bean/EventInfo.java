/*
 * Holds an event's user, three float amounts and a link string, and makes the whole object
 * Parcelable so it can be passed between Android components. writeToParcel flattens the fields in
 * a fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EventInfo implements Parcelable {

    private User user;
    private float add_money;
    private float max_money;
    private float money;
    private String event_url; // 跳转 url

    public EventInfo() {
    }

    public float getAdd_money() {
        return add_money;
    }

    public String getEvent_url() {
        return event_url;
    }

    public float getMax_money() {
        return max_money;
    }

    public float getMoney() {
        return money;
    }

    public User getUser() {
        return user;
    }

    public void setAdd_money(float add_money) {
        this.add_money = add_money;
    }

    public void setEvent_url(String event_url) {
        this.event_url = event_url;
    }

    public void setMax_money(float max_money) {
        this.max_money = max_money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setUser(User user) {
        this.user = user;
    }


    public static final Creator<EventInfo> CREATOR = new Creator<EventInfo>() {
        @Override
        public EventInfo createFromParcel(Parcel in) {
            return new EventInfo(in);
        }

        @Override
        public EventInfo[] newArray(int size) {
            return new EventInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested User is written together with its class name so readParcelable can rebuild
        // it, and a null user comes back as null.
        dest.writeParcelable(this.user, flags);
        dest.writeFloat(this.add_money);
        dest.writeFloat(this.max_money);
        dest.writeFloat(this.money);
        dest.writeString(this.event_url);
    }

    protected EventInfo(Parcel in) {
        // Reads must mirror writeToParcel exactly: user first, then add_money, max_money, money
        // and event_url. A Parcel stores no field names, so swapping two float reads would
        // silently exchange their values.
        this.user = in.readParcelable(User.class.getClassLoader());
        this.add_money = in.readFloat();
        this.max_money = in.readFloat();
        this.money = in.readFloat();
        this.event_url = in.readString();
    }
}
