/*
 * Holds one day's sign-in entry: the day number, its gold amount, an int signed flag and a video
 * flag. isSign() and isVideo() turn the raw fields into booleans, and isVideo is also gated by
 * UserManager.isAudit(). The fields parcel in declaration order.
 */
package com.bradabex.hongbao.module.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradabex.hongbao.app.UserManager;

/**
 * @describe 签到几天信息实体
 */
public class SignDay implements Parcelable {

    // 第几天
    private int day;
    // 金币数
    private int gold;
    // 是否签到过，1已签到
    private int isSign;
    // 是否有视频
    private boolean isVideo;

    public int getDay() {
        return day;
    }

    public int getGold() {
        return gold;
    }

    public int getIsSign() {
        return isSign;
    }

    /**
     * Only the value 1 counts as signed; 0, 2 and -1 all return false.
     */
    public boolean isSign() {
        return isSign == 1;
    }

    /**
     * Returns false while UserManager.isAudit() is true, whatever setVideo stored; the raw flag
     * itself is still kept and parcelled.
     */
    public boolean isVideo() {
        return !UserManager.isAudit() && isVideo;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.day);
        dest.writeInt(this.gold);
        dest.writeInt(this.isSign);
        // isVideo is written as a single byte, and the Parcel constructor reads any nonzero byte
        // back as true.
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
    }

    public SignDay() {
    }

    protected SignDay(Parcel in) {
        this.day = in.readInt();
        this.gold = in.readInt();
        this.isSign = in.readInt();
        this.isVideo = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SignDay> CREATOR = new Parcelable.Creator<SignDay>() {
        @Override
        public SignDay createFromParcel(Parcel source) {
            return new SignDay(source);
        }

        @Override
        public SignDay[] newArray(int size) {
            return new SignDay[size];
        }
    };
}
