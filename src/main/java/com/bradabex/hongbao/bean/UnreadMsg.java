/*
 * Holds a single total of unread messages behind a plain getter and setter; the count starts at
 * zero.
 */
package com.bradabex.hongbao.bean;

/**
 * The count of unread messages.
 */
public class UnreadMsg {

    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
