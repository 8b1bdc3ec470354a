package com.bradabex.hongbao.module.union.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a String that names an ad analytics event ("Um_Event_ADExposure", "Um_Event_ADClicked").
 */
public interface AdEventNames {

    @Retention(RetentionPolicy.SOURCE)
    @interface AdEventNameAnnotation {
    }
}
