/*
 * Holds one record as fifteen private fields, each with a plain getter and setter, and no logic,
 * checks or serialization of its own. Every field keeps Java's default, null for strings and 0 for
 * numbers, until its setter is called, so callers should expect nulls and zeros for anything never
 * set.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

public class BlindBoxBeanRecord {

    private String accept_id;
    private int accept_type;
    /**
     * bean and before_bean are both long and are stored independently; nothing here derives one
     * from the other or checks that they agree.
     */
    private long bean;
    private long before_bean;
    /**
     * Two kinds of time value are kept side by side: create_time and update_time as long numbers,
     * and time and day_time as strings. No code here converts between them or keeps them in step.
     */
    private long create_time;
    private String day_time;
    private String id;
    private String num_sign;
    private String remark;
    private String time;
    private String title;
    /**
     * type holds a numeric code and type_str a text form. They are set separately, so changing one
     * with its setter leaves the other as it was.
     */
    private int type;
    private String type_str;
    private long update_time;
    private String user_id;

    public String getAccept_id() {
        return accept_id;
    }

    public int getAccept_type() {
        return accept_type;
    }

    public long getBean() {
        return bean;
    }

    public long getBefore_bean() {
        return before_bean;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getDay_time() {
        return day_time;
    }

    public String getId() {
        return id;
    }

    public String getNum_sign() {
        return num_sign;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getType_str() {
        return type_str;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAccept_id(String accept_id) {
        this.accept_id = accept_id;
    }

    public void setAccept_type(int accept_type) {
        this.accept_type = accept_type;
    }

    public void setBean(long bean) {
        this.bean = bean;
    }

    public void setBefore_bean(long before_bean) {
        this.before_bean = before_bean;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDay_time(String day_time) {
        this.day_time = day_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum_sign(String num_sign) {
        this.num_sign = num_sign;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
