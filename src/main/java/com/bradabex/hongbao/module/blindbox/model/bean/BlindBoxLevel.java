/*
 * Pairs an int level with a float value and moves them through a Parcel as an int followed by a
 * float. The only constructor declared is the protected Parcel one, so outside the package and
 * subclasses, instances come from CREATOR.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxLevel implements Parcelable {
    /**
     * 品阶
     */
    private int rate_level;
    /**
     * 回收值（价格）
     */
    private float value;

    /**
     * Reads the int and then the float, in the order writeToParcel writes them.
     */
    protected BlindBoxLevel(Parcel in) {
        rate_level = in.readInt();
        value = in.readFloat();
    }

    public int getRate_level() {
        return rate_level;
    }

    public float getValue() {
        return value;
    }

    public void setRate_level(int rate_level) {
        this.rate_level = rate_level;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rate_level);
        dest.writeFloat(value);
    }

    /**
     * CREATOR that Android uses to build instances from a Parcel. It calls the protected
     * constructor.
     */
    public static final Creator<BlindBoxLevel> CREATOR = new Creator<BlindBoxLevel>() {
        @Override
        public BlindBoxLevel createFromParcel(Parcel in) {
            return new BlindBoxLevel(in);
        }

        @Override
        public BlindBoxLevel[] newArray(int size) {
            return new BlindBoxLevel[size];
        }
    };
}
