package com.bradabex.hongbao.module.union.model.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that is one of the app's native image modes (2 small image, 3 large image, 4 image
 * group, 5 video; MyNativeAd maps the SDK modes onto them).
 */
public interface NativeImageMode {

    @Retention(RetentionPolicy.SOURCE)
    @interface Mode {
    }
}
