/*
 * Bundles four lists of Task (newer, daily, down and banner) with a register_date long and a
 * newer_day int, and carries them through a Parcel. Each list is written with writeTypedList and
 * rebuilt with createTypedArrayList(Task.CREATOR), so every entry passes through Task's own
 * writeToParcel and Parcel constructor. The write and read order of the six values must stay
 * identical.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskList implements Parcelable {

    private List<Task> newer;
    private List<Task> daily;
    private List<Task> down;
    private List<Task> banner;
    private long register_date;
    private int newer_day;

    public List<Task> getDaily() {
        return daily;
    }

    public List<Task> getDown() {
        return down;
    }

    public List<Task> getNewer() {
        return newer;
    }

    public int getNewer_day() {
        return newer_day;
    }

    public long getRegister_date() {
        return register_date;
    }

    /**
     * The welfare getter and setter are the only accessors for the banner field, so the accessor
     * name differs from the field name.
     */
    public List<Task> getWelfare() {
        return banner;
    }

    public void setDaily(List<Task> daily) {
        this.daily = daily;
    }

    public void setDown(List<Task> down) {
        this.down = down;
    }

    public void setNewer(List<Task> newer) {
        this.newer = newer;
    }

    public void setNewer_day(int newer_day) {
        this.newer_day = newer_day;
    }

    public void setRegister_date(long register_date) {
        this.register_date = register_date;
    }

    public void setWelfare(List<Task> banner) {
        this.banner = banner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker and comes back as null rather than empty. The
        // four lists, then register_date, then newer_day is the order the constructor reads.
        dest.writeTypedList(this.newer);
        dest.writeTypedList(this.daily);
        dest.writeTypedList(this.down);
        dest.writeTypedList(this.banner);
        dest.writeLong(this.register_date);
        dest.writeInt(this.newer_day);
    }

    public TaskList() {
    }

    /**
     * Each non-null list becomes a new ArrayList built from Task.CREATOR, in write order.
     */
    protected TaskList(Parcel in) {
        this.newer = in.createTypedArrayList(Task.CREATOR);
        this.daily = in.createTypedArrayList(Task.CREATOR);
        this.down = in.createTypedArrayList(Task.CREATOR);
        this.banner = in.createTypedArrayList(Task.CREATOR);
        this.register_date = in.readLong();
        this.newer_day = in.readInt();
    }

    /**
     * Android looks up this field by name; it forwards each Parcel to the protected constructor.
     */
    public static final Creator<TaskList> CREATOR = new Creator<TaskList>() {
        @Override
        public TaskList createFromParcel(Parcel source) {
            return new TaskList(source);
        }

        @Override
        public TaskList[] newArray(int size) {
            return new TaskList[size];
        }
    };
}
