/*
 * Holds two int type codes, 0 and 1, and an empty annotation that silences the UniqueConstants
 * lint check.
 */
package com.bradabex.hongbao.module.main.model;

import android.annotation.SuppressLint;

public interface IntConstants {

    public static final int TYPE_FIRST = 0;

    public static final int TYPE_SECOND = 1;

    @SuppressLint("UniqueConstants")
    @interface TypeDef{}
}
