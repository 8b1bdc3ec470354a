/*
 * Bundles a step-page summary: the current walk count, reward and exchange numbers, a video-watch
 * count, an is_get value and a list of daily Walk records. The list is parcelled through
 * Walk.CREATOR, so each Walk's seven-value layout sits inside this parcel between watch_video_num
 * and is_get. The six leading ints, the list and the trailing int must be read in the same order
 * they are written.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WalkHome implements Parcelable {

    private int walk_num;
    private int sp_reward_gold;
    private int exchange_num;
    private int exchange_rate;
    private int max_exchange_num;
    private int watch_video_num;
    /**
     * May be null when never set. writeTypedList then writes a count of -1 and the constructor
     * gets null back, not an empty list, so callers of getList must check for null.
     */
    private List<Walk> list;
    private int is_get;

    public int getExchange_num() {
        return exchange_num;
    }

    public int getExchange_rate() {
        return exchange_rate;
    }

    public int getIs_get() {
        return is_get;
    }

    public List<Walk> getList() {
        return list;
    }

    public int getMax_exchange_num() {
        return max_exchange_num;
    }

    public int getSp_reward_gold() {
        return sp_reward_gold;
    }

    public int getWalk_num() {
        return walk_num;
    }

    public int getWatch_video_num() {
        return watch_video_num;
    }

    public void setExchange_num(int exchange_num) {
        this.exchange_num = exchange_num;
    }

    public void setExchange_rate(int exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    public void setList(List<Walk> list) {
        this.list = list;
    }

    public void setMax_exchange_num(int max_exchange_num) {
        this.max_exchange_num = max_exchange_num;
    }

    public void setSp_reward_gold(int sp_reward_gold) {
        this.sp_reward_gold = sp_reward_gold;
    }

    public void setWalk_num(int walk_num) {
        this.walk_num = walk_num;
    }

    public void setWatch_video_num(int watch_video_num) {
        this.watch_video_num = watch_video_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.walk_num);
        dest.writeInt(this.sp_reward_gold);
        dest.writeInt(this.exchange_num);
        dest.writeInt(this.exchange_rate);
        dest.writeInt(this.max_exchange_num);
        dest.writeInt(this.watch_video_num);
        // Elements are written without per-item class names, which is why the constructor rebuilds
        // them with Walk.CREATOR instead of a class loader.
        dest.writeTypedList(this.list);
        dest.writeInt(this.is_get);
    }

    /**
     * Leaves every int at 0 and list null.
     */
    public WalkHome() {
    }

    protected WalkHome(Parcel in) {
        this.walk_num = in.readInt();
        this.sp_reward_gold = in.readInt();
        this.exchange_num = in.readInt();
        this.exchange_rate = in.readInt();
        this.max_exchange_num = in.readInt();
        this.watch_video_num = in.readInt();
        // Must stay after watch_video_num and before is_get. Reading is_get first would take the
        // list's count as its value.
        this.list = in.createTypedArrayList(Walk.CREATOR);
        this.is_get = in.readInt();
    }

    public static final Creator<WalkHome> CREATOR = new Creator<WalkHome>() {
        @Override
        public WalkHome createFromParcel(Parcel source) {
            return new WalkHome(source);
        }

        @Override
        public WalkHome[] newArray(int size) {
            return new WalkHome[size];
        }
    };
}
