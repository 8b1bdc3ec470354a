/*
 * Wraps a single String array so it can be passed through a Parcel. writeToParcel writes it with
 * writeStringArray, and the protected constructor, reached through CREATOR, reads it back as a
 * newly allocated array; a null array is written as length -1 and restored as null.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxGoodsInfoImg implements Parcelable {

    private String[] info_img;

    public String[] getInfo_img() {
        return info_img;
    }

    public void setInfo_img(String[] info_img) {
        this.info_img = info_img;
    }

    public BlindBoxGoodsInfoImg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(this.info_img);
    }

    protected BlindBoxGoodsInfoImg(Parcel in) {
        this.info_img = in.createStringArray();
    }

    public static final Parcelable.Creator<BlindBoxGoodsInfoImg> CREATOR = new Parcelable.Creator<BlindBoxGoodsInfoImg>() {
        @Override
        public BlindBoxGoodsInfoImg createFromParcel(Parcel source) {
            return new BlindBoxGoodsInfoImg(source);
        }

        @Override
        public BlindBoxGoodsInfoImg[] newArray(int size) {
            return new BlindBoxGoodsInfoImg[size];
        }
    };
}
