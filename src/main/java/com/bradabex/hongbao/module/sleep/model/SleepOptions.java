/*
 * Six int constants in three pairs, each pair valued 0 and 1, plus a nested annotation type that
 * carries a lint suppression for UniqueConstants.
 */
package com.bradabex.hongbao.module.sleep.model;

import android.annotation.SuppressLint;

public interface SleepOptions {

    int OPTION_NONE = 0;
    int OPTION_ONE = 1;

    /**
     * These repeat the values of OPTION_NONE and OPTION_ONE, so an int comparison cannot tell
     * which pair a value came from.
     */
    int OPTION_ZERO_B = 0;
    int OPTION_ONE_B = 1;
    int OPTION_ZERO_C = 0;
    int OPTION_ONE_C = 1;

    @SuppressLint("UniqueConstants")
    @interface LintSuppression {

    }
}
