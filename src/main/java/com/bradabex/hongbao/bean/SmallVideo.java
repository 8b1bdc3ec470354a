/*
 * Wraps a list of SmallVideoList items with two counters, today_reward_count and is_max_reward,
 * and parcels them. The list goes first as a typed list, followed by the two ints. The Parcel
 * constructor reads them in that same order and rebuilds each item through SmallVideoList.CREATOR.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SmallVideo implements Parcelable {

    private int today_reward_count;
    private int is_max_reward;
    private List<SmallVideoList> list;

    public SmallVideo() {

    }

    public int getIs_max_reward() {
        return is_max_reward;
    }

    public List<SmallVideoList> getList() {
        return list;
    }

    public int getToday_reward_count() {
        return today_reward_count;
    }

    public void setIs_max_reward(int is_max_reward) {
        this.is_max_reward = is_max_reward;
    }

    public void setList(List<SmallVideoList> list) {
        this.list = list;
    }

    public void setToday_reward_count(int today_reward_count) {
        this.today_reward_count = today_reward_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes only the items, not their class names, so reading must name the
        // element CREATOR. A null list is written as a marker and comes back as null.
        dest.writeTypedList(this.list);
        dest.writeInt(this.today_reward_count);
        dest.writeInt(this.is_max_reward);
    }

    protected SmallVideo(Parcel in) {
        this.list = in.createTypedArrayList(SmallVideoList.CREATOR);
        this.today_reward_count = in.readInt();
        this.is_max_reward = in.readInt();
    }

    public static final Creator<SmallVideo> CREATOR = new Creator<SmallVideo>() {
        @Override
        public SmallVideo createFromParcel(Parcel source) {
            return new SmallVideo(source);
        }

        @Override
        public SmallVideo[] newArray(int size) {
            return new SmallVideo[size];
        }
    };
}
