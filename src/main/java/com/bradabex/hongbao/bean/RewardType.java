/*
 * Groups the reward codes 1, 2 and 4 with an empty Val annotation.
 */
package com.bradabex.hongbao.bean;

/**
 * 奖励类型
 */
public interface RewardType {

    int GOLD = 1;
    int STOCK = 2;
    int VOICE = 4;

    @interface Val {}
}
