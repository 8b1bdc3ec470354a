/*
 * Plain holder that pairs a mission id string with an integer progress value, with no logic beyond
 * getters and setters.
 */
package com.bradabex.hongbao.bean;

public class GetTaskReward {

    private String mission_id;
    private int progress;

    public String getMission_id() {
        return mission_id;
    }

    public int getProgress() {
        return progress;
    }

    public void setMission_id(String mission_id) {
        this.mission_id = mission_id;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
