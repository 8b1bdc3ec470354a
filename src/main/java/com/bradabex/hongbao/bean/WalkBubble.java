/*
 * Describes one bubble entry: ids, a position, reward amounts, a cooldown length and end
 * timestamp, create and update times, and two nested parcelables, a WalkConfig and a Task mission.
 * WalkBubbleList holds four of these in named slots. writeToParcel and the Parcel constructor go
 * through fifteen fields in the same order, and the two nested objects are read back with their
 * own class loaders.
 */
package com.bradabex.hongbao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WalkBubble implements Parcelable {

    private String id;
    private int position;
    private String user_id;
    private String next_ids;
    /** -1为未领取 0为无奖励， 更多为其他奖励 */
    private int reward_gold;
    private int last_reward;
    private int last_vip_reward;
    private String config_id;
    private int is_reward;
    /** 冷却时间：秒 */
    private long cool_time;
    /** 冷却时间结束时间戳：秒 */
    private long reward_time;
    private long create_time;
    /**
     * Both nested objects may be null; writeParcelable records a null marker and readParcelable
     * returns null for it.
     */
    private WalkConfig config;
    private long update_time;
    private Task mission;

    public WalkConfig getConfig() {
        return config;
    }

    public String getConfig_id() {
        return config_id;
    }

    public long getCool_time() {
        return cool_time;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public int getIs_reward() {
        return is_reward;
    }

    public int getLast_reward() {
        return last_reward;
    }

    public int getLast_vip_reward() {
        return last_vip_reward;
    }

    public Task getMission() {
        return mission;
    }

    public String getNext_ids() {
        return next_ids;
    }

    public int getPosition() {
        return position;
    }

    public int getReward_gold() {
        return reward_gold;
    }

    public long getReward_time() {
        return reward_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setConfig(WalkConfig config) {
        this.config = config;
    }

    public void setConfig_id(String config_id) {
        this.config_id = config_id;
    }

    public void setCool_time(long cool_time) {
        this.cool_time = cool_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_reward(int is_reward) {
        this.is_reward = is_reward;
    }

    public void setLast_reward(int last_reward) {
        this.last_reward = last_reward;
    }

    public void setLast_vip_reward(int last_vip_reward) {
        this.last_vip_reward = last_vip_reward;
    }

    public void setMission(Task mission) {
        this.mission = mission;
    }

    public void setNext_ids(String next_ids) {
        this.next_ids = next_ids;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReward_gold(int reward_gold) {
        this.reward_gold = reward_gold;
    }

    public void setReward_time(long reward_time) {
        this.reward_time = reward_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.position);
        dest.writeString(this.user_id);
        dest.writeString(this.next_ids);
        dest.writeInt(this.reward_gold);
        dest.writeInt(this.last_reward);
        dest.writeInt(this.last_vip_reward);
        dest.writeString(this.config_id);
        dest.writeInt(this.is_reward);
        // These three longs use writeLong. Reading any of them with readInt would shift every
        // later field.
        dest.writeLong(this.cool_time);
        dest.writeLong(this.reward_time);
        dest.writeLong(this.create_time);
        // writeParcelable stores the class name before the contents, which is why the constructor
        // passes a class loader that can see WalkConfig.
        dest.writeParcelable(this.config, flags);
        dest.writeLong(this.update_time);
        dest.writeParcelable(this.mission, flags);
    }

    /**
     * Leaves reward_gold at 0 rather than -1, so under the field's own codes a freshly built
     * bubble reads as "no reward", not "unclaimed".
     */
    public WalkBubble() {
    }

    /**
     * Mirrors writeToParcel field by field. config is read between create_time and update_time and
     * mission last, matching where they were written.
     */
    protected WalkBubble(Parcel in) {
        this.id = in.readString();
        this.position = in.readInt();
        this.user_id = in.readString();
        this.next_ids = in.readString();
        this.reward_gold = in.readInt();
        this.last_reward = in.readInt();
        this.last_vip_reward = in.readInt();
        this.config_id = in.readString();
        this.is_reward = in.readInt();
        this.cool_time = in.readLong();
        this.reward_time = in.readLong();
        this.create_time = in.readLong();
        this.config = in.readParcelable(WalkConfig.class.getClassLoader());
        this.update_time = in.readLong();
        this.mission = in.readParcelable(Task.class.getClassLoader());
    }

    public static final Creator<WalkBubble> CREATOR = new Creator<WalkBubble>() {
        @Override
        public WalkBubble createFromParcel(Parcel source) {
            return new WalkBubble(source);
        }

        @Override
        public WalkBubble[] newArray(int size) {
            return new WalkBubble[size];
        }
    };
}
