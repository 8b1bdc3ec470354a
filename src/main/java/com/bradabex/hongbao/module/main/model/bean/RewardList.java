/*
 * Describes one reward tier: an id, a need count, a reward amount, an is_show_ad value stored as
 * an int, and creation and update times as Strings. Idiom holds a list of these, parcels it with
 * writeTypedList, which calls this writeToParcel for each item, and rebuilds it through
 * RewardList.CREATOR.
 */
package com.bradabex.hongbao.module.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardList implements Parcelable {

    private String id;
    private int need;
    private int reward;
    /**
     * is_show_ad is an int, not a boolean, and nothing here limits it to 0 or 1; callers decide
     * which values mean an ad is shown.
     */
    private int is_show_ad;
    private String create_time;
    private String update_time;

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public int getIs_show_ad() {
        return is_show_ad;
    }

    public int getNeed() {
        return need;
    }

    public int getReward() {
        return reward;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_show_ad(int is_show_ad) {
        this.is_show_ad = is_show_ad;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public RewardList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the six fields in declaration order; the Parcel constructor must read them in the
        // same order with the same String or int calls.
        dest.writeString(this.id);
        dest.writeInt(this.need);
        dest.writeInt(this.reward);
        dest.writeInt(this.is_show_ad);
        dest.writeString(this.create_time);
        dest.writeString(this.update_time);
    }

    protected RewardList(Parcel in) {
        this.id = in.readString();
        this.need = in.readInt();
        this.reward = in.readInt();
        this.is_show_ad = in.readInt();
        this.create_time = in.readString();
        this.update_time = in.readString();
    }

    /**
     * Idiom's createTypedArrayList calls this CREATOR to rebuild each item in its tier list.
     */
    public static final Parcelable.Creator<RewardList> CREATOR = new Parcelable.Creator<RewardList>() {
        @Override
        public RewardList createFromParcel(Parcel source) {
            return new RewardList(source);
        }

        @Override
        public RewardList[] newArray(int size) {
            return new RewardList[size];
        }
    };
}
