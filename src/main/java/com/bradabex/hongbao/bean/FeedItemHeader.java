/*
 * Copies the header-related fields out of a Feed once, at construction, into a holder for the
 * entry's header view. It adds a time-finished flag that only setTimeFinish changes and that
 * starts as false.
 */
package com.bradabex.hongbao.bean;

import java.util.List;

/**
 * Feed 条目头部显示的数据
 */
public class FeedItemHeader {

    @RewardType.Val
    private int mRewardType;
    private String mReward;
    private String mUserId;
    private String mAvatar;
    private String mNickname;
    private int mLocationType;
    private List<User> mDrawList;

    private boolean mTimeFinish;

    /**
     * Reads from feed immediately, so a null feed throws NullPointerException. Later edits to the
     * feed's scalar fields are not seen here, but mDrawList is the feed's own list object.
     */
    public FeedItemHeader(Feed feed) {
        mRewardType = feed.getReward_type();
        mReward = feed.getReward();
        mUserId = feed.getUser_id();
        mAvatar = feed.getHead();
        mNickname = feed.getNick_name();
        mLocationType = feed.getLocation_type();
        mDrawList = feed.getGet_user_list();
    }

    public String getAvatar() {
        return mAvatar;
    }

    public List<User> getDrawList() {
        return mDrawList;
    }

    public int getLocationType() {
        return mLocationType;
    }

    public String getNickname() {
        return mNickname;
    }

    public String getReward() {
        return mReward;
    }

    public int getRewardType() {
        return mRewardType;
    }

    public String getRewardUnit() {
        // Reward type 2 yields "宝石"; any other value, including 0 and 1, yields "金币".
        return getRewardType() == 2 ? "宝石" : "金币";
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * Compares the copied reward type with 0, whereas Feed.isSystem compares Feed's type field.
     */
    public boolean isSystem() {
        return mRewardType == 0;
    }

    public boolean isTimeFinish() {
        return mTimeFinish;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public void setTimeFinish(boolean timeFinish) {
        mTimeFinish = timeFinish;
    }
}
