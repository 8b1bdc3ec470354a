/*
 * Plain holder pairing an ad_key with a task_id through getters and setters, with no checks or
 * logic.
 */
package com.bradabex.hongbao.bean;

public class TaskAd {

    private String ad_key;
    private String task_id;

    public String getAd_key() {
        return ad_key;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setAd_key(String ad_key) {
        this.ad_key = ad_key;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

}
