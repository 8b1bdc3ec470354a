/*
 * Carries a minimum, a maximum and a rate as floats, and parcels them as three consecutive float
 * values.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Fee implements Parcelable {

    private float min;
    private float max;
    private float rate;

    public Fee() {
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getRate() {
        return rate;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three floats are written min, max, rate. The Parcel constructor must read them in
        // that order because the stream holds nothing but the raw values.
        dest.writeFloat(this.min);
        dest.writeFloat(this.max);
        dest.writeFloat(this.rate);
    }

    protected Fee(Parcel in) {
        this.min = in.readFloat();
        this.max = in.readFloat();
        this.rate = in.readFloat();
    }

    /**
     * Android looks up this static field by name to rebuild a Fee, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Parcelable.Creator<Fee> CREATOR = new Parcelable.Creator<Fee>() {
        @Override
        public Fee createFromParcel(Parcel source) {
            return new Fee(source);
        }

        @Override
        public Fee[] newArray(int size) {
            return new Fee[size];
        }
    };
}
