/*
 * Page transformer that enlarges the centred page of a ViewPager and scales the neighbouring pages
 * back down to normal size as they move off centre.
 */
package com.bradabex.hongbao.widget;

import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    public static final float MAX_SCALE = 1.2f;
    public static final float MIN_SCALE = 1.0f;

    @Override
    public void transformPage(View page, float position) {

        // Position is clamped to the range -1 to 1, so pages further away keep the minimum scale
        // instead of shrinking below it.
        if (position < -1){
            position = -1;
        } else if (position > 1){
            position = 1;
        }

        // Example: position 0 gives 1.2, position ±0.5 gives 0.5 × 0.2 + 1.0 = 1.1, and position
        // ±1 gives 1.0.
        float scaleFactor = (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE) + MIN_SCALE;
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // KITKAT 以下请求父布局重新布局
            page.getParent().requestLayout();
        }
    }
}
