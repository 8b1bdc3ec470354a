/*
 * Animates a TextView's number from 0 up to a target over durationTime milliseconds, appending a
 * unit string to every frame. TYPE_FLOAT shows the value with two decimals. TYPE_INT first
 * converts the target to a whole number through formatNumber, then shows whole values. Both modes
 * share the accelerating interpolator.
 */
package com.bradabex.hongbao.util;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;

public class NumberAnimator {

    public static final String TYPE_FLOAT = "FloatType";
    public static final String TYPE_INT = "IntType";

    /**
     * 数字动画效果
     *
     * @param type         动画效果类型
     * @param textView     需要更变的textview
     * @param value        更变的值
     * @param areInteger   整数类型时是否用DecimalFormat取整，否则直接截断
     * @param semicolon    单位，如分，元等
     * @param durationTime 持续时间
     */
    public static void animateText(String type, final TextView textView, float value, boolean areInteger, final String semicolon, int durationTime) {
        if (textView != null){
            ValueAnimator valueAnimator = null;
            // type is compared with equals, so it must not be null, and it is expected to be one
            // of the two constants.
            if (type.equals(TYPE_FLOAT)) {
                valueAnimator = ValueAnimator.ofFloat(0f, value);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float curValue = (float) animation.getAnimatedValue();
                        Log.e("curValue ", curValue + "");
                        textView.setText(formatFloat(curValue) + semicolon);
                    }
                });
            } else if (type.equals(TYPE_INT)) {
                // For example, value 99.6 with areInteger true is rounded by DecimalFormat to
                // "100", so the count runs from 0 to 100; with false it is cut to 99. A rounded
                // value beyond int range makes parseInt throw NumberFormatException.
                valueAnimator = ValueAnimator.ofInt(0, Integer.parseInt(formatNumber(areInteger, value)));
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int curValue = (int) animation.getAnimatedValue();
                        if (textView != null){
                            textView.setText(curValue + semicolon);
                        }
                    }
                });
            }
            valueAnimator.setDuration(durationTime);
            // The accelerating curve makes the count start slowly and speed up toward the end.
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.start();
        }
    }

    /**
     * 格式化金额 保留两位小数
     *
     * @param money 金额元
     * @return String "100.00"
     */
    public static String formatFloat(float money) {
        // The pattern keeps exactly two decimals, so 3.5f gives "3.50". Separators follow the
        // default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(money);
    }

    /**
     * 格式化为整数字符串
     *
     * @param areInteger 是否用DecimalFormat取整，否则直接截断
     * @param value 值
     * @return String "100"
     */
    public static String formatNumber(boolean areInteger, float value) {
        if (areInteger) {
            DecimalFormat df = new DecimalFormat("######0");
            return df.format(value);
        }
        // intValue truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
        return String.valueOf(new Float(value).intValue());
    }
}
