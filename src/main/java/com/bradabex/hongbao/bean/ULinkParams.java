/*
 * Holds two strings, a parent id and an event token, with plain getters and setters and a toString
 * that wraps each value in single quotes, so a null field prints as null inside the quotes.
 */
package com.bradabex.hongbao.bean;

public class ULinkParams {

    /**
     * parent_id : 上级id
     * event_token : 活动唯一标识
     */

    private String parent_id;
    private String event_token;

    public String getEvent_token() {
        return event_token;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setEvent_token(String event_token) {
        this.event_token = event_token;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    @Override
    public String toString() {
        return "ULinkParams{" +
                "parent_id='" + parent_id + '\'' +
                ", event_token='" + event_token + '\'' +
                '}';
    }
}
