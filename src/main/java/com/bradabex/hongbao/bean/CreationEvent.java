/*
 * Holds one creation event record (ids, reward figures, participation counts, start and end times,
 * status flags and title) and parcels it for passing between Android components. Fields go out and
 * come back in declaration order, with strings, ints and longs mixed, so writeToParcel and the
 * Parcel constructor must stay in step. Getters and setters only store and return values and make
 * no checks; for example, an end_time earlier than start_time is kept as given.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreationEvent implements Parcelable {
    private String id;
    private String article_subject_id;
    /**
     * reward and rewards are kept and parceled as separate ints; this class never derives one from
     * the other.
     */
    private int reward;
    private int join_num;
    /**
     * Times are longs parceled with writeLong, so full 64-bit values survive; writing them with
     * writeInt would cut them.
     */
    private long start_time;
    private long end_time;
    private String remark;
    private int status;
    private int is_delete;
    private long create_time;
    private long update_time;
    private String title;
    private int rewards;
    private int article_num;

    public CreationEvent() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticle_subject_id() {
        return article_subject_id;
    }

    public void setArticle_subject_id(String article_subject_id) {
        this.article_subject_id = article_subject_id;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRewards() {
        return rewards;
    }

    public void setRewards(int rewards) {
        this.rewards = rewards;
    }

    public int getArticle_num() {
        return article_num;
    }

    public void setArticle_num(int article_num) {
        this.article_num = article_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.article_subject_id);
        dest.writeInt(this.reward);
        dest.writeInt(this.join_num);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
        dest.writeInt(this.is_delete);
        dest.writeLong(this.create_time);
        dest.writeLong(this.update_time);
        dest.writeString(this.title);
        dest.writeInt(this.rewards);
        dest.writeInt(this.article_num);
    }

    /**
     * Reads each value in the order written. A missing or extra read misaligns the rest; for
     * example, reading start_time with readInt would leave half of that long to be read as
     * end_time.
     */
    protected CreationEvent(Parcel in) {
        this.id = in.readString();
        this.article_subject_id = in.readString();
        this.reward = in.readInt();
        this.join_num = in.readInt();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.remark = in.readString();
        this.status = in.readInt();
        this.is_delete = in.readInt();
        this.create_time = in.readLong();
        this.update_time = in.readLong();
        this.title = in.readString();
        this.rewards = in.readInt();
        this.article_num = in.readInt();
    }

    /**
     * Entry point for Parcel, Bundle and Intent extras to rebuild this type or size arrays of it.
     */
    public static final Parcelable.Creator<CreationEvent> CREATOR = new Parcelable.Creator<CreationEvent>() {
        @Override
        public CreationEvent createFromParcel(Parcel source) {
            return new CreationEvent(source);
        }

        @Override
        public CreationEvent[] newArray(int size) {
            return new CreationEvent[size];
        }
    };
}
