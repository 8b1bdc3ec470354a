/*
 * Holds a sign-in state: a list of SignDay entries, the current day_num, a day_watch_v counter, a
 * SignedReward and a sign_result flag. getTodayInfo and getTomorrowInfo both pick an entry from
 * day_list by day_num. showVideo combines day_num, day_watch_v, the list and the UserManager audit
 * flag. The object parcels together with its nested SignedReward and SignDay list.
 */
package com.bradabex.hongbao.module.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.common.util.CollectionUtils;

import java.util.List;

/**
 * @describe 签到7天信息实体
 */
public class Sign implements Parcelable {

    private int day_watch_v;
    private SignedReward reward;
    private List<SignDay> day_list;
    private int day_num;
    private boolean sign_result;

    public List<SignDay> getDay_list() {
        return day_list;
    }

    public int getDay_num() {
        return day_num;
    }

    public int getDay_watch_v() {
        return day_watch_v;
    }

    public SignedReward getReward() {
        return reward;
    }

    /**
     * Treats day_num as 1-based, so 3 gives index 2, while 0, negative values and anything over 7
     * fall back to index 0. day_list must be non-null, and when day_num is 1 to 7 it must hold at
     * least day_num entries, or get throws.
     */
    public SignDay getTodayInfo() {
        return day_list.get(day_num > 0 && day_num <= 7 ? day_num - 1 : 0);
    }

    /**
     * day_num is the index, so 3 gives index 3, the entry after today's. After the last day of the
     * list it starts again at index 0. Needs day_num >= 0.
     */
    public SignDay getTomorrowInfo() {
        // If day_list is empty, the modulo divides by zero and throws ArithmeticException, so the
        // list must hold at least one entry.
        return day_list.get(day_num % day_list.size());
    }

    public boolean isSign_result() {
        return sign_result;
    }

    public void setDay_list(List<SignDay> day_list) {
        this.day_list = day_list;
    }

    public void setDay_num(int day_num) {
        this.day_num = day_num;
    }

    public void setDay_watch_v(int day_watch_v) {
        this.day_watch_v = day_watch_v;
    }

    public void setReward(SignedReward reward) {
        this.reward = reward;
    }

    public void setSign_result(boolean sign_result) {
        this.sign_result = sign_result;
    }

    /**
     * True only when UserManager.isAudit() is false, day_num is above 0, day_watch_v is exactly 0
     * and CollectionUtils.isEmpty reports day_list as not empty. For example, day_num 2 with
     * day_watch_v 1 gives false.
     */
    public boolean showVideo() {
        return !UserManager.isAudit() && day_num > 0 && day_watch_v == 0 && !CollectionUtils.isEmpty(day_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.day_watch_v);
        dest.writeParcelable(this.reward, flags);
        dest.writeTypedList(this.day_list);
        dest.writeInt(this.day_num);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the Parcel
        // constructor reads any nonzero byte as true.
        dest.writeByte(this.sign_result ? (byte) 1 : (byte) 0);
    }

    public Sign() {
    }

    /**
     * Reads in the write order: day_watch_v, reward, day_list, day_num, sign_result. The nested
     * SignedReward needs its class loader, and the list is rebuilt with SignDay.CREATOR.
     */
    protected Sign(Parcel in) {
        this.day_watch_v = in.readInt();
        this.reward = in.readParcelable(SignedReward.class.getClassLoader());
        this.day_list = in.createTypedArrayList(SignDay.CREATOR);
        this.day_num = in.readInt();
        this.sign_result = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Sign> CREATOR = new Parcelable.Creator<Sign>() {
        @Override
        public Sign createFromParcel(Parcel source) {
            return new Sign(source);
        }

        @Override
        public Sign[] newArray(int size) {
            return new Sign[size];
        }
    };
}
