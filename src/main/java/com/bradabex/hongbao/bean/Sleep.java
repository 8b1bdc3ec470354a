/*
 * Holds one sleep-feature response: a status, reward amounts, current and maximum sleep counts, a
 * tip text and a list of MusicList entries, read and changed through getters and setters.
 * Instances pass between Android components as a Parcelable. writeToParcel writes the five ints,
 * the tip and the list in a fixed order, and the Parcel constructor reads them back in exactly
 * that order, so the two methods must change together. CREATOR is the hook the framework calls to
 * rebuild instances.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Sleep implements Parcelable {

    private int sleep_status;
    private int reward;
    private int sleep_count;
    private int vip_reward;
    private int max_sleep_count;
    private String tip;
    /**
     * Public, unlike the other fields, so callers can reach the list directly as well as through
     * getMusic_list; on a default-constructed instance it is null until set.
     */
    public List<MusicList> music_list;

    public Sleep() {

    }

    public int getMax_sleep_count() {
        return max_sleep_count;
    }

    public List<MusicList> getMusic_list() {
        return music_list;
    }

    public int getReward() {
        return reward;
    }

    public int getSleep_count() {
        return sleep_count;
    }

    public int getSleep_status() {
        return sleep_status;
    }

    public String getTip() {
        return tip;
    }

    public int getVip_reward() {
        return vip_reward;
    }

    public void setMax_sleep_count(int max_sleep_count) {
        this.max_sleep_count = max_sleep_count;
    }

    public void setMusic_list(List<MusicList> music_list) {
        this.music_list = music_list;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setSleep_count(int sleep_count) {
        this.sleep_count = sleep_count;
    }

    public void setSleep_status(int sleep_status) {
        this.sleep_status = sleep_status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setVip_reward(int vip_reward) {
        this.vip_reward = vip_reward;
    }

    @Override
    public String toString() {
        // The list part of the output comes from each MusicList's own toString.
        return "Sleep{" +
                "music_list=" + music_list +
                ", sleep_status=" + sleep_status +
                ", reward=" + reward +
                ", sleep_count=" + sleep_count +
                ", vip_reward=" + vip_reward +
                ", max_sleep_count=" + max_sleep_count +
                ", tip='" + tip + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel holds no field names, only values in sequence, so each write here must match
        // the read at the same step in the Parcel constructor.
        dest.writeInt(this.sleep_status);
        dest.writeInt(this.reward);
        dest.writeInt(this.sleep_count);
        dest.writeInt(this.vip_reward);
        dest.writeInt(this.max_sleep_count);
        dest.writeString(this.tip);
        // writeList tags each element with its type, so readList can rebuild the elements later
        // through a class loader.
        dest.writeList(this.music_list);
    }

    protected Sleep(Parcel in) {
        this.sleep_status = in.readInt();
        this.reward = in.readInt();
        this.sleep_count = in.readInt();
        this.vip_reward = in.readInt();
        this.max_sleep_count = in.readInt();
        this.tip = in.readString();
        // readList fills an existing list, so it must not be null
        this.music_list = new ArrayList<>();
        // The loader of Sleep is passed so that the element classes named by writeList can be
        // resolved while reading.
        in.readList(this.music_list, Sleep.class.getClassLoader());
    }

    public static final Creator<Sleep> CREATOR = new Creator<Sleep>() {
        @Override
        public Sleep createFromParcel(Parcel source) {
            return new Sleep(source);
        }

        @Override
        public Sleep[] newArray(int size) {
            return new Sleep[size];
        }
    };
}
