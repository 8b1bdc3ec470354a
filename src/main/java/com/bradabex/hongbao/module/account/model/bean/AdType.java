/*
 * Integer codes 0 to 3 for ad formats. Val marks parameters that take one.
 */
package com.bradabex.hongbao.module.account.model.bean;

public interface AdType {

    int REWARD_VIDEO            = 0;
    int FULLSCREEN_VIDEO        = 1;
    int INTERACTION             = 2;
    int BANNER                  = 3;

    @interface Val {}

}
