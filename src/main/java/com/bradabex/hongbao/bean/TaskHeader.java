/*
 * Groups a GoldBox, a Sign and an optional banner list in public fields and answers two checks on
 * the GoldBox.
 */
package com.bradabex.hongbao.bean;

import com.bradabex.hongbao.module.main.model.bean.Sign;

import java.util.List;

/**
 * 任务列表的 header 数据
 */
public class TaskHeader {

    public GoldBox mGoldBox;
    public Sign mSign;
    public List<Banner> mBannerList;

    public TaskHeader(GoldBox goldBox, Sign sign) {
        mGoldBox = goldBox;
        mSign = sign;
    }

    public TaskHeader(GoldBox goldBox, Sign sign, List<Banner> bannerList) {
        mGoldBox = goldBox;
        mSign = sign;
        mBannerList = bannerList;
    }

    /**
     * True when cool_time is 0 or earlier than the current epoch milliseconds. mGoldBox must be
     * non-null here.
     */
    public boolean isBoxFinish() {
        return mGoldBox.getCool_time() == 0 || mGoldBox.getCool_time() < System.currentTimeMillis();
    }

    /**
     * Only an is_max of exactly 1 counts; 0 or 2 give false.
     */
    public boolean isBoxMax() {
        return mGoldBox.getIs_max() == 1;
    }

}
