/*
 * Represents one day's step record in a multi-type list: day, walk and gold counts, a yyyy-MM-dd
 * day string, a reward amount and a claimed flag. It also has an itemType that the adapter library
 * reads through MultiItemEntity to choose a layout. isToday and setToday share one formatter, so
 * the stored string and the comparison use the same format. Parcelling writes seven values and
 * turns the boolean into a byte.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Walk implements Parcelable, MultiItemEntity {

    private int day_num;
    private int walk_num;
    private int gold_num;
    private String day_time;
    private int reward_gold; // 奖励金币
    private boolean isReward; // 是否已领取

    /**
     * An instance field, not static, so each Walk has its own SimpleDateFormat, which is not
     * thread-safe. It is not parcelled; the field initializer recreates it for both constructors.
     */
    private final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Stays 0 until setItemType is called, and it is written to the parcel last.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }


    public int getDay_num() {
        return day_num;
    }

    public String getDay_time() {
        return day_time;
    }

    public int getGold_num() {
        return gold_num;
    }

    public int getReward_gold() {
        return reward_gold;
    }

    public int getWalk_num() {
        return walk_num;
    }

    public boolean isReward() {
        return isReward;
    }

    /**
     * Returns false for a null or empty day_time without touching the formatter. Otherwise it
     * passes the yyyy-MM-dd formatter to TimeUtils.isToday.
     */
    public boolean isToday() {
        if (!TextUtils.isEmpty(day_time)) {
            return TimeUtils.isToday(day_time, DEFAULT_DATE_FORMAT);
        }
        return false;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public void setGold_num(int gold_num) {
        this.gold_num = gold_num;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setReward(boolean reward) {
        isReward = reward;
    }

    public void setReward_gold(int reward_gold) {
        this.reward_gold = reward_gold;
    }

    /**
     * Overwrites day_time from TimeUtils.getNowString, using the same yyyy-MM-dd formatter that isToday uses.
     */
    public void setToday() {
        day_time = TimeUtils.getNowString(DEFAULT_DATE_FORMAT);
    }

    public void setWalk_num(int walk_num) {
        this.walk_num = walk_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.day_num);
        dest.writeInt(this.walk_num);
        dest.writeInt(this.gold_num);
        dest.writeString(this.day_time);
        dest.writeInt(this.reward_gold);
        // Stored as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isReward ? (byte) 1 : (byte) 0);
        dest.writeInt(this.itemType);
    }

    /**
     * Leaves the ints at 0, day_time null and isReward false, so isToday returns false until
     * setDay_time or setToday runs.
     */
    public Walk() {
    }

    /**
     * Reads in the exact write order. day_time may come back null, and isToday then returns false.
     */
    protected Walk(Parcel in) {
        this.day_num = in.readInt();
        this.walk_num = in.readInt();
        this.gold_num = in.readInt();
        this.day_time = in.readString();
        this.reward_gold = in.readInt();
        this.isReward = in.readByte() != 0;
        this.itemType = in.readInt();
    }

    public static final Parcelable.Creator<Walk> CREATOR = new Parcelable.Creator<Walk>() {
        @Override
        public Walk createFromParcel(Parcel source) {
            return new Walk(source);
        }

        @Override
        public Walk[] newArray(int size) {
            return new Walk[size];
        }
    };
}
