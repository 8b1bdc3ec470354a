package com.bradabex.hongbao.util;

import android.content.Context;

import com.blankj.utilcode.util.CleanUtils;

/**
 * Run once when the user consents on first launch: drops whatever the app cached before consent.
 */
public class DataCleaner {

    public void clean(Context context) {
        CleanUtils.cleanInternalCache();
    }
}
