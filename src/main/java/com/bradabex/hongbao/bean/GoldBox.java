/*
 * Holds box and cooldown values with plain accessors; the only computed value is the cooldown,
 * which the getter scales.
 */
package com.bradabex.hongbao.bean;

public class GoldBox {

    /**
     * Kept as text, unlike cool_time, so no getter scales it.
     */
    private String box_max_cool_time;
    private long cool_time; // 冷却时间
    private int current_times;
    private int is_max;
    private int max_times;
    private int reward;
    private String steal_coin_bg;

    public GoldBox() {
    }

    public String getBox_max_cool_time() {
        return box_max_cool_time;
    }

    /**
     * Returns the stored value multiplied by 1000, so setCool_time(30) followed by getCool_time()
     * gives 30000. Passing a getter result back into the setter multiplies it again.
     */
    public long getCool_time() {
        return cool_time * 1000;
    }

    public int getCurrent_times() {
        return current_times;
    }

    public int getIs_max() {
        return is_max;
    }

    public int getMax_times() {
        return max_times;
    }

    public int getReward() {
        return reward;
    }

    public String getSteal_coin_bg() {
        return steal_coin_bg;
    }

    public void setBox_max_cool_time(String box_max_cool_time) {
        this.box_max_cool_time = box_max_cool_time;
    }

    public void setCool_time(long cool_time) {
        this.cool_time = cool_time;
    }

    public void setCurrent_times(int current_times) {
        this.current_times = current_times;
    }

    public void setIs_max(int is_max) {
        this.is_max = is_max;
    }

    public void setMax_times(int max_times) {
        this.max_times = max_times;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setSteal_coin_bg(String steal_coin_bg) {
        this.steal_coin_bg = steal_coin_bg;
    }
}
