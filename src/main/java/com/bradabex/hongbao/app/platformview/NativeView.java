/*
 * Flutter platform view that shows an ad inside a native FrameLayout. The container is created
 * once per view. Each getView call clears it, sizes it to fill its parent centered on a white
 * background, and asks AdLoader to fill it for the top activity using the param passed from
 * Flutter. dispose only empties the container.
 */
package com.bradabex.hongbao.app.platformview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bradabex.hongbao.util.AdLoader;

import io.flutter.plugin.platform.PlatformView;

/**
 * 文件描述：   Native View 实现
 */
public class NativeView implements PlatformView {

    private final Context context;
    private final String param;

    FrameLayout container;
    private final AdLoader viewLoader = new AdLoader();

    public NativeView(Context context, String param) {
        this.context = context;
        this.param = param;
        container = new FrameLayout(context);
    }

    @Override
    public void dispose() {
        container.removeAllViews();
    }

    @Nullable
    @Override
    public View getView() {
        // Clearing first means each getView call starts from an empty container.
        container.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        container.setLayoutParams(layoutParams);
        container.setBackgroundColor(Color.WHITE);
        viewLoader.showButtonAd(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), container, "", param);
        return container;
    }
}
