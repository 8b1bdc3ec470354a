/*
 * Holds one day's step figures (a today string, a sportDate long, a stepNum int and the two floats
 * km and kaluli) and carries them through a Parcel. writeToParcel and the protected constructor
 * handle the five fields in the same order, and CREATOR forwards each Parcel to that constructor.
 * No value is computed here; km and kaluli are stored exactly as set.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TodayStep implements Parcelable {
    private String today; //当天的日期
    private long sportDate;
    private int stepNum; //当前的步数
    private float km;
    private float kaluli;

    public float getKaluli() {
        return kaluli;
    }

    public float getKm() {
        return km;
    }

    public long getSportDate() {
        return sportDate;
    }

    public int getStepNum() {
        return stepNum;
    }

    public String getToday() {
        return today;
    }

    public void setKaluli(float kaluli) {
        this.kaluli = kaluli;
    }

    public void setKm(float km) {
        this.km = km;
    }

    public void setSportDate(long sportDate) {
        this.sportDate = sportDate;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public void setToday(String today) {
        this.today = today;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is today, sportDate, stepNum, km, kaluli. The constructor must read the
        // same sequence, because a mismatch would read a float's bits as the step count.
        dest.writeString(this.today);
        dest.writeLong(this.sportDate);
        dest.writeInt(this.stepNum);
        dest.writeFloat(this.km);
        dest.writeFloat(this.kaluli);
    }

    public TodayStep() {
    }

    protected TodayStep(Parcel in) {
        this.today = in.readString();
        this.sportDate = in.readLong();
        this.stepNum = in.readInt();
        this.km = in.readFloat();
        this.kaluli = in.readFloat();
    }

    /**
     * Android finds this field by name; createFromParcel delegates to the protected constructor.
     */
    public static final Creator<TodayStep> CREATOR = new Creator<TodayStep>() {
        @Override
        public TodayStep createFromParcel(Parcel source) {
            return new TodayStep(source);
        }

        @Override
        public TodayStep[] newArray(int size) {
            return new TodayStep[size];
        }
    };
}
