package com.bradabex.hongbao.module.union.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names of the ad code types as system/getAd numbers them (type 1 is AD_TYPE_NAMES[0]).
 */
public interface AdTypeNames {

    String[] AD_TYPE_NAMES = {"信息流", "信息流模板", "Banner", "插屏", "全屏视频", "开屏", "激励视频", "Draw"};

    @Retention(RetentionPolicy.SOURCE)
    @interface AdTypeAnnotation {
    }
}
