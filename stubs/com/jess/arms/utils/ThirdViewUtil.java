/* Stand-in for MVPArms (me.jessyan:arms, not served): swaps layouts for AutoLayout's views when
 * AutoLayout is in use; it is not here, so every view is left to the system (null). */
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    @Nullable
    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
