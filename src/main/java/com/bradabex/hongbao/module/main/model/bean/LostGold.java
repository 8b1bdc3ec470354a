/*
 * Wraps a single int, lose_gold, so it can be passed between Android components as a Parcelable.
 * writeToParcel writes that one int and the Parcel constructor reads it back; an object made with
 * the empty constructor holds 0.
 */
package com.bradabex.hongbao.module.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LostGold implements Parcelable {

    private int lose_gold;

    public LostGold() {
    }

    public int getLose_gold() {
        return lose_gold;
    }

    public void setLose_gold(int lose_gold) {
        this.lose_gold = lose_gold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lose_gold);
    }

    protected LostGold(Parcel in) {
        this.lose_gold = in.readInt();
    }

    public static final Parcelable.Creator<LostGold> CREATOR = new Parcelable.Creator<LostGold>() {
        @Override
        public LostGold createFromParcel(Parcel source) {
            return new LostGold(source);
        }

        @Override
        public LostGold[] newArray(int size) {
            return new LostGold[size];
        }
    };
}
