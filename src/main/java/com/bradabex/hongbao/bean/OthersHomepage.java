/*
 * Holds the data for viewing another user's homepage: power levels, a record id, the receiver's
 * avatar and nickname, several gold amounts, an animation flag and a video count. It parcels them
 * in a fixed order, with the boolean flag carried as one byte. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them, including the single byte at the tenth
 * position.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OthersHomepage implements Parcelable {

    private int max_power;
    private int my_power;
    /**
     * recover_power is a String, while max_power and my_power are ints, so combining them in
     * arithmetic needs a parse step first.
     */
    private String recover_power;
    private String record_id;
    private String accept_head;
    private String accept_nick_name;
    private int accept_gold;
    private int accept_steal_gold;
    private int reward_gold;
    /**
     * The flag has no boolean parcel call here. It is stored as a byte and converted on each side.
     */
    private boolean show_anim;
    private int power_video_times;

    public OthersHomepage() {
    }

    protected OthersHomepage(Parcel in) {
        max_power = in.readInt();
        my_power = in.readInt();
        recover_power = in.readString();
        record_id = in.readString();
        accept_head = in.readString();
        accept_nick_name = in.readString();
        accept_gold = in.readInt();
        accept_steal_gold = in.readInt();
        reward_gold = in.readInt();
        // Any nonzero byte reads back as true. For example, true is written as 1, readByte returns
        // 1, and 1 != 0 gives true; false is written as 0 and reads back as false.
        show_anim = in.readByte() != 0;
        // The last int is read after the flag byte, matching its position in writeToParcel.
        power_video_times = in.readInt();
    }

    public static final Creator<OthersHomepage> CREATOR = new Creator<OthersHomepage>() {
        @Override
        public OthersHomepage createFromParcel(Parcel in) {
            return new OthersHomepage(in);
        }

        @Override
        public OthersHomepage[] newArray(int size) {
            return new OthersHomepage[size];
        }
    };

    public int getAccept_gold() {
        return accept_gold;
    }

    public String getAccept_head() {
        return accept_head;
    }

    public String getAccept_nick_name() {
        return accept_nick_name;
    }

    public int getAccept_steal_gold() {
        return accept_steal_gold;
    }

    public int getMax_power() {
        return max_power;
    }

    public int getMy_power() {
        return my_power;
    }

    public int getPower_video_times() {
        return power_video_times;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getRecover_power() {
        return recover_power;
    }

    public int getReward_gold() {
        return reward_gold;
    }

    /**
     * A boolean getter takes the is prefix, so callers use isShow_anim rather than a get method.
     */
    public boolean isShow_anim() {
        return show_anim;
    }

    public void setAccept_gold(int accept_gold) {
        this.accept_gold = accept_gold;
    }

    public void setAccept_head(String accept_head) {
        this.accept_head = accept_head;
    }

    public void setAccept_nick_name(String accept_nick_name) {
        this.accept_nick_name = accept_nick_name;
    }

    public void setAccept_steal_gold(int accept_steal_gold) {
        this.accept_steal_gold = accept_steal_gold;
    }

    public void setMax_power(int max_power) {
        this.max_power = max_power;
    }

    public void setMy_power(int my_power) {
        this.my_power = my_power;
    }

    public void setPower_video_times(int power_video_times) {
        this.power_video_times = power_video_times;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setRecover_power(String recover_power) {
        this.recover_power = recover_power;
    }

    public void setReward_gold(int reward_gold) {
        this.reward_gold = reward_gold;
    }

    public void setShow_anim(boolean show_anim) {
        this.show_anim = show_anim;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(max_power);
        dest.writeInt(my_power);
        dest.writeString(recover_power);
        dest.writeString(record_id);
        dest.writeString(accept_head);
        dest.writeString(accept_nick_name);
        dest.writeInt(accept_gold);
        dest.writeInt(accept_steal_gold);
        dest.writeInt(reward_gold);
        // The ternary maps true to 1 and false to 0, which the constructor turns back with a != 0
        // test.
        dest.writeByte((byte) (show_anim ? 1 : 0));
        dest.writeInt(power_video_times);
    }

}
