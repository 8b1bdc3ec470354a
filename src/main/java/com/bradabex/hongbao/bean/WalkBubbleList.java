/*
 * Groups exactly four WalkBubble slots in fixed named fields rather than a list, and parcels them
 * in order 1 to 4. Any slot may be null; writeParcelable records a null marker and readParcelable
 * restores null, so empty slots survive the round trip. Each slot carries the full WalkBubble
 * layout, including its nested config and mission.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WalkBubbleList implements Parcelable {

    private WalkBubble position_1;
    private WalkBubble position_2;
    private WalkBubble position_3;
    private WalkBubble position_4;

    public WalkBubble getPosition_1() {
        return position_1;
    }

    public WalkBubble getPosition_2() {
        return position_2;
    }

    public WalkBubble getPosition_3() {
        return position_3;
    }

    public WalkBubble getPosition_4() {
        return position_4;
    }

    public void setPosition_1(WalkBubble position_1) {
        this.position_1 = position_1;
    }

    public void setPosition_2(WalkBubble position_2) {
        this.position_2 = position_2;
    }

    public void setPosition_3(WalkBubble position_3) {
        this.position_3 = position_3;
    }

    public void setPosition_4(WalkBubble position_4) {
        this.position_4 = position_4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These four writes fix the parcel layout, and the constructor reads them back in the same
        // order. Adding a fifth slot means changing both places together.
        dest.writeParcelable(this.position_1, flags);
        dest.writeParcelable(this.position_2, flags);
        dest.writeParcelable(this.position_3, flags);
        dest.writeParcelable(this.position_4, flags);
    }

    public WalkBubbleList() {
    }

    protected WalkBubbleList(Parcel in) {
        // Each read needs WalkBubble's class loader because readParcelable resolves the class name
        // written before each slot.
        this.position_1 = in.readParcelable(WalkBubble.class.getClassLoader());
        this.position_2 = in.readParcelable(WalkBubble.class.getClassLoader());
        this.position_3 = in.readParcelable(WalkBubble.class.getClassLoader());
        this.position_4 = in.readParcelable(WalkBubble.class.getClassLoader());
    }

    public static final Creator<WalkBubbleList> CREATOR = new Creator<WalkBubbleList>() {
        @Override
        public WalkBubbleList createFromParcel(Parcel source) {
            return new WalkBubbleList(source);
        }

        @Override
        public WalkBubbleList[] newArray(int size) {
            return new WalkBubbleList[size];
        }
    };
}
