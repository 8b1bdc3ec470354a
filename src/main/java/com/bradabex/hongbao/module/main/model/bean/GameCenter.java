/*
 * Holds one game-center activity entry: an id, a target page id, a title and remark, and four
 * numbered areas that each pair a reward with a progress value. It is a plain getter/setter bean
 * with no Parcelable support and no logic, so nothing here checks that a progress value stays in
 * any range or relates to its reward.
 */
package com.bradabex.hongbao.module.main.model.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int at 0 and remark and
 * title at null until a setter or a field-filling mapper sets them; code that reads them must
 * allow for those defaults.
 */
public class GameCenter {

    private int id;
    private int jump_page;// int目标页面id
    private String remark;// string活动内容
    /**
     * The four reward/progress pairs are separate parallel fields rather than a list, so another
     * area would need two more fields and four more accessors.
     */
    private int reward_1;// int区域1奖励
    private int reward_1_progress;// int区域1进度
    private int reward_2;// int区域2奖励
    private int reward_2_progress;// int区域2进度
    private int reward_3;// int区域3奖励
    private int reward_3_progress;// int区域3进度
    private int reward_4;// int区域4奖励
    private int reward_4_progress;// int区域4进度
    private String title;// string活动标题

    public int getId() {
        return id;
    }

    public int getJump_page() {
        return jump_page;
    }

    public String getRemark() {
        return remark;
    }

    public int getReward_1() {
        return reward_1;
    }

    public int getReward_1_progress() {
        return reward_1_progress;
    }

    public int getReward_2() {
        return reward_2;
    }

    public int getReward_2_progress() {
        return reward_2_progress;
    }

    public int getReward_3() {
        return reward_3;
    }

    public int getReward_3_progress() {
        return reward_3_progress;
    }

    public int getReward_4() {
        return reward_4;
    }

    public int getReward_4_progress() {
        return reward_4_progress;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJump_page(int jump_page) {
        this.jump_page = jump_page;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReward_1(int reward_1) {
        this.reward_1 = reward_1;
    }

    public void setReward_1_progress(int reward_1_progress) {
        this.reward_1_progress = reward_1_progress;
    }

    public void setReward_2(int reward_2) {
        this.reward_2 = reward_2;
    }

    public void setReward_2_progress(int reward_2_progress) {
        this.reward_2_progress = reward_2_progress;
    }

    public void setReward_3(int reward_3) {
        this.reward_3 = reward_3;
    }

    public void setReward_3_progress(int reward_3_progress) {
        this.reward_3_progress = reward_3_progress;
    }

    public void setReward_4(int reward_4) {
        this.reward_4 = reward_4;
    }

    public void setReward_4_progress(int reward_4_progress) {
        this.reward_4_progress = reward_4_progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
