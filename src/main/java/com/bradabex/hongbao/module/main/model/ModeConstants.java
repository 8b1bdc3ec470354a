/*
 * Holds two int mode codes, 0 and 1, and an empty annotation that silences the UniqueConstants
 * lint check.
 */
package com.bradabex.hongbao.module.main.model;

import android.annotation.SuppressLint;

public interface ModeConstants {

    public static final int MODE_FIRST = 0;

    public static final int MODE_SECOND = 1;

    @SuppressLint("UniqueConstants")
    @interface TypeDef{}
}
