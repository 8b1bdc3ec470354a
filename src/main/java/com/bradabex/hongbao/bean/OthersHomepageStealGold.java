/*
 * Carries the result amounts of a steal-gold action and an ad flag, parcelled as int, byte, int.
 * The boolean has no direct parcel call here, so it travels as a single byte between the two ints,
 * and both sides must keep that middle position.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OthersHomepageStealGold implements Parcelable {

    private int reward_gold;
    private boolean is_show_ad;
    private int accept_steal_gold;

    public OthersHomepageStealGold() {
    }

    protected OthersHomepageStealGold(Parcel in) {
        reward_gold = in.readInt();
        // Any nonzero byte becomes true. writeToParcel sends 1 for true and 0 for false, so the
        // value round-trips exactly.
        is_show_ad = in.readByte() != 0;
        // This int is read after the flag byte. Reading it before the byte would shift every value
        // that follows.
        accept_steal_gold = in.readInt();
    }

    public static final Creator<OthersHomepageStealGold> CREATOR = new Creator<OthersHomepageStealGold>() {
        @Override
        public OthersHomepageStealGold createFromParcel(Parcel in) {
            return new OthersHomepageStealGold(in);
        }

        @Override
        public OthersHomepageStealGold[] newArray(int size) {
            return new OthersHomepageStealGold[size];
        }
    };

    public int getAccept_steal_gold() {
        return accept_steal_gold;
    }

    public int getReward_gold() {
        return reward_gold;
    }

    public boolean isIs_show_ad() {
        return is_show_ad;
    }

    public void setAccept_steal_gold(int accept_steal_gold) {
        this.accept_steal_gold = accept_steal_gold;
    }

    public void setIs_show_ad(boolean is_show_ad) {
        this.is_show_ad = is_show_ad;
    }

    public void setReward_gold(int reward_gold) {
        this.reward_gold = reward_gold;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(reward_gold);
        // The boolean is encoded as 1 or 0 to match the != 0 test in the constructor.
        dest.writeByte((byte) (is_show_ad ? 1 : 0));
        dest.writeInt(accept_steal_gold);
    }

}
