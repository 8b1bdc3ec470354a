/*
 * Holds the single count returned by BlindBoxApi.exchangeBeans, which is 0 until set.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

public class BlindBoxRecycle {

    private long total_recover; // 共回收

    public long getTotal_recover() {
        return total_recover;
    }

    public void setTotal_recover(long total_recover) {
        this.total_recover = total_recover;
    }
}
