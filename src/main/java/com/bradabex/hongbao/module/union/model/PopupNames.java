package com.bradabex.hongbao.module.union.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a String that names an ad popup position (e.g. "BlackPopup", "SignDialog",
 * "WalkRewardDouble"): the keyword sent to system/getAd for that popup's ad codes.
 */
public interface PopupNames {

    @Retention(RetentionPolicy.SOURCE)
    @interface PopupNameAnnotation {
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface PopupName {
    }
}
