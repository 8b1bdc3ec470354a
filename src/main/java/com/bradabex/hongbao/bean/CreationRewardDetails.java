/*
 * Holds one reward detail row (an id, two int counts, and create and update times) and parcels it
 * so CreationReward can carry a list of them. writeToParcel and the Parcel constructor use the
 * same order: id, tags_number, reward_number, create_time, update_time. createTypedArrayList in
 * CreationReward calls CREATOR once per list element.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreationRewardDetails implements Parcelable {
    private String id;
    private int tags_number;
    private int reward_number;
    /**
     * Times are kept as long and parceled with writeLong, so no precision is lost in transit.
     */
    private long create_time;
    private long update_time;

    public CreationRewardDetails() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTags_number() {
        return tags_number;
    }

    public void setTags_number(int tags_number) {
        this.tags_number = tags_number;
    }

    public int getReward_number() {
        return reward_number;
    }

    public void setReward_number(int reward_number) {
        this.reward_number = reward_number;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.tags_number);
        dest.writeInt(this.reward_number);
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
    }

    /**
     * Each element of a CreationReward list is read back here in turn. Any change to field order
     * must match writeToParcel, or the next element in the same Parcel starts at the wrong offset.
     */
    protected CreationRewardDetails(Parcel in) {
        this.id = in.readString();
        this.tags_number = in.readInt();
        this.reward_number = in.readInt();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
    }

    public static final Parcelable.Creator<CreationRewardDetails> CREATOR = new Parcelable.Creator<CreationRewardDetails>() {
        @Override
        public CreationRewardDetails createFromParcel(Parcel source) {
            return new CreationRewardDetails(source);
        }

        @Override
        public CreationRewardDetails[] newArray(int size) {
            return new CreationRewardDetails[size];
        }
    };
}
