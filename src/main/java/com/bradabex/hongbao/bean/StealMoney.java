/*
 * Holds the state of a coin-stealing feature: a box cooldown, a power-reset value, box reward
 * data, and an energy level with a count of remaining power videos. It is not Parcelable. Besides
 * getters and setters, it has two mutators, powerDecrement and changeMyPower, that change the
 * counters in place.
 */
package com.bradabex.hongbao.bean;

public class StealMoney {

    //偷金币的开宝时间
    private long box_cool_time;
    //能量瓶重置时间
    private String recover_power;
    //宝箱是否最多
    private int box_is_max;
    //宝箱奖励数量
    private int box_reward;
    //完整能量槽
    private int max_power;
    //当前能量
    private int my_power;
    //获得能量槽的次数
    private int power_video_times;

    public long getBox_cool_time() {
        // The stored value is multiplied by 1000 on the way out, so a stored 30 is returned as
        // 30000. The setter takes the unscaled value, so passing a getter result back to
        // setBox_cool_time scales it a second time.
        return box_cool_time * 1000;
    }

    public String getRecover_power() {
        return recover_power;
    }

    public void setRecover_power(String recover_power) {
        this.recover_power = recover_power;
    }

    public int getBox_is_max() {
        return box_is_max;
    }

    public int getBox_reward() {
        return box_reward;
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

    public void setBox_cool_time(long box_cool_time) {
        this.box_cool_time = box_cool_time;
    }

    public void setBox_is_max(int box_is_max) {
        this.box_is_max = box_is_max;
    }

    public void setBox_reward(int box_reward) {
        this.box_reward = box_reward;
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

    /**
     * Lowers the count by one with no lower bound, so a call at 0 leaves -1.
     */
    public void powerDecrement() {
        this.power_video_times--;
    }

    /**
     * Adds the argument and caps the result at the literal 20: with my_power at 15, adding 3 gives
     * 18 and adding 8 gives 20. A negative argument lowers the power with no floor.
     */
    public void changeMyPower(int unwatchedPowerVideoTimes) {
        if (my_power + unwatchedPowerVideoTimes < 20) {
            my_power = my_power + unwatchedPowerVideoTimes;
        } else {
            my_power = 20;
        }
    }
}
