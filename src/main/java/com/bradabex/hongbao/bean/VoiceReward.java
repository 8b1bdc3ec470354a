/*
 * Plain holder of an int reward type and an int reward amount. It implements neither Parcelable
 * nor Serializable, so it cannot go into a Bundle as is.
 */
package com.bradabex.hongbao.bean;

public class VoiceReward {

    private int reward_type;
    /** 奖励数量 */
    private int reward;

    public int getReward() {
        return reward;
    }

    public int getReward_type() {
        return reward_type;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setReward_type(int reward_type) {
        this.reward_type = reward_type;
    }
}
