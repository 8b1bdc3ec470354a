/*
 * Application-wide Activity callbacks. On creation, every Activity's density is rescaled so the
 * screen spans 360 dp. On the first start per Intent, a ViewConfig drives toolbar and status-bar
 * setup and is then stored in the Intent as "activity_config"; it comes from the Activity if it
 * implements ViewConfigProvider, else from a clone of ViewConfig.DEFAULT. Resume and pause are
 * reported to JPush. The density fields are static, shared by all Activities, and captured from
 * the system values before any rescaling.
 */
package com.bradabex.hongbao.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.jpush.android.api.JPushInterface;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.ViewConfig;
import com.bradabex.hongbao.app.base.ViewConfigProvider;
import com.gyf.immersionbar.ImmersionBar;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * System density recorded on the first adjustDensity call; 0 means not yet recorded, so it
     * also serves as the one-time guard.
     */
    private static float density;
    /**
     * System font-scaled density; the registered ComponentCallbacks refresh it on configuration
     * changes, and every later rescale reads it.
     */
    private static float scaledDensity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        //屏幕适配
        adjustDensity(activity, activity.getApplication());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // onActivityStarted fires again each time the Activity returns from stopped, so this flag
        // in the Activity's Intent limits toolbar and immersion setup to the first start.
        if (activity.getIntent().getBooleanExtra("is_activity_init", false)) {
            return;
        } else {
            activity.getIntent().putExtra("is_activity_init", true);
        }

        ViewConfig viewConfig;
        if (activity instanceof ViewConfigProvider) {
            viewConfig = ((ViewConfigProvider)activity).getViewConfig();
        } else {
            // A clone, so the ImmersionBar later set on it is not stored on the shared DEFAULT.
            viewConfig = ViewConfig.DEFAULT.clone();
        }
        // Toolbar setup runs first; setupImmersionBar then looks up the same base_toolbar view and
        // hands it to ImmersionBar as the title bar.
        setupToolbar(activity, viewConfig);
        setupImmersionBar(activity, viewConfig);
        // Stored after setupImmersionBar, so the saved object carries the ImmersionBar it built;
        // onActivityDestroyed reads it back under the same key.
        activity.getIntent().putExtra("activity_config", viewConfig);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        //极光推送统计
        JPushInterface.onResume(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        //极光推送统计
        JPushInterface.onPause(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ViewConfig viewConfig = ((ViewConfig) activity.getIntent().getSerializableExtra("activity_config"));
    }

    /** 屏幕适应 */
    private void adjustDensity(@NonNull Activity activity, @NonNull Application application) {
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // The system values are captured and the ComponentCallbacks registered once; the target
        // density is applied on every call, to the application and to this Activity.
        if (density == 0) {
            // Captured before the assignments below overwrite the application's metrics;
            // afterwards displayMetrics.density returns the target value, which is why the
            // original is kept here.
            density = displayMetrics.density;
            scaledDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                // 监听系统字体大小变化,重新计算scaledDensity
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Only the stored scaledDensity is refreshed; the new value takes effect at
                    // the next adjustDensity call, i.e. the next Activity creation.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        scaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        // UI设计图的宽度分辨率
        final float targetDensity = displayMetrics.widthPixels / 360f;
        // Keeps the user's font scale. With system density 3.0 and scaledDensity 3.3 (font scale
        // 1.1), a 1080 px wide screen gives targetDensity 3.0 and newScaledDensity 3.3 / 3.0 × 3.0
        // = 3.3. A 1440 px screen gives targetDensity 4.0 and newScaledDensity 4.4.
        final float newScaledDensity = scaledDensity / density * targetDensity;
        // 160 dpi corresponds to density 1.0, so targetDensity 3.0 gives densityDpi 480; the cast
        // truncates any fraction.
        final int newTargetDensityDpi = (int) (160 * targetDensity);

        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = newScaledDensity;
        displayMetrics.densityDpi = newTargetDensityDpi;

        // The Activity's Resources get the same three values so its own layouts use the target
        // density too.
        DisplayMetrics actDisplayMetrics = activity.getResources().getDisplayMetrics();
        actDisplayMetrics.density = targetDensity;
        actDisplayMetrics.scaledDensity = newScaledDensity;
        actDisplayMetrics.densityDpi = newTargetDensityDpi;
    }

    /** 初始化标题栏里面的内容 */
    private void setupToolbar(Activity activity, ViewConfig viewConfig) {
        Toolbar toolbar = activity.findViewById(R.id.base_toolbar);
        // All setup below depends on the layout containing base_toolbar; Activities without it get
        // no toolbar handling.
        if (toolbar != null) {
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity compatActivity = (AppCompatActivity) activity;
                compatActivity.setSupportActionBar(toolbar);
                // Built-in title and up arrow are turned off because the layout's
                // base_toolbar_title and base_toolbar_back views take those roles.
                compatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                compatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            // Resource-id fields treat > 0 as set; the default 0 leaves the layout's own styling
            // in place.
            if (viewConfig.toolbarColorRes > 0) {
                toolbar.setBackgroundColor(activity.getResources().getColor(viewConfig.toolbarColorRes));
            }

            View.OnClickListener backListener = v -> {
                activity.onBackPressed();
            };

            TextView backTextView = activity.findViewById(R.id.base_toolbar_back);
            if (backTextView != null) {
                if (viewConfig.showBack) {
                    backTextView.setVisibility(View.VISIBLE);
                    backTextView.setOnClickListener(backListener);
                    if (viewConfig.backIconRes > 0) {
                        backTextView.setCompoundDrawablesWithIntrinsicBounds(viewConfig.backIconRes,0,0,0);
                    }
                    if (viewConfig.backTextColorRes > 0) {
                        backTextView.setTextColor(activity.getResources().getColor(viewConfig.backTextColorRes));
                    }
                } else {
                    backTextView.setVisibility(View.GONE);
                }
            } else {
                // Without a base_toolbar_back view, the toolbar's own navigation button gets the
                // back handler instead.
                toolbar.setNavigationOnClickListener(backListener);
            }

            TextView titleTextView = activity.findViewById(R.id.base_toolbar_title);
            if (titleTextView != null) {
                // An empty configured title falls back to the Activity's title; if both are empty
                // the view keeps its layout text.
                CharSequence title = TextUtils.isEmpty(viewConfig.title) ? activity.getTitle() : viewConfig.title;
                if (!TextUtils.isEmpty(title)) {
                    titleTextView.setText(title);
                }
                if (viewConfig.titleTextColor > 0) {
                    titleTextView.setTextColor(activity.getResources().getColor(viewConfig.titleTextColor));
                }
            }

            ImageView rightImage = activity.findViewById(R.id.base_toolbar_right);
            if (rightImage != null) {
                // The icon shows only when enabled and given a resource; in every other case it is
                // hidden.
                if (viewConfig.showRightIcon && viewConfig.rightIconRes > 0) {
                    rightImage.setVisibility(View.VISIBLE);
                    rightImage.setImageResource(viewConfig.rightIconRes);
                    if (viewConfig.rightClickListener != null) {
                        rightImage.setOnClickListener(viewConfig.rightClickListener);
                    }
                } else {
                    rightImage.setVisibility(View.GONE);
                }
            }
            TextView rightText = activity.findViewById(R.id.base_toolbar_text_right);
            // Unlike the icon, the right text is never hidden here, so its layout visibility
            // stands when showRightText is false; it shares rightClickListener with the icon.
            if (rightText != null && viewConfig.showRightText) {
                rightText.setVisibility(View.VISIBLE);
                rightText.setText(viewConfig.rightText);
                if (viewConfig.rightClickListener != null) {
                    rightText.setOnClickListener(viewConfig.rightClickListener);
                }
            }

            View toolbarDivider = activity.findViewById(R.id.base_toolbar_divider);
            if (toolbarDivider != null) {
                toolbarDivider.setVisibility(viewConfig.showDivider ? View.VISIBLE: View.GONE);
            }
        }
    }

    private void setupImmersionBar(Activity activity, ViewConfig viewConfig) {
        // Requests dark status-bar text, with 0.2 alpha as the library's fallback where dark text
        // is unsupported; the navigation bar is left alone.
        ImmersionBar immersionBar = ImmersionBar.with(activity)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false);
        // statusBarColor is passed as given when positive; otherwise the bars are made
        // transparent.
        if (viewConfig.statusBarColor > 0) {
            immersionBar.statusBarColor(viewConfig.statusBarColor);
        } else {
            immersionBar.transparentBar();
        }
        Toolbar toolbar = activity.findViewById(R.id.base_toolbar);
        View statusBar = activity.findViewById(R.id.base_status_bar);
        // Layout choice: a toolbar is used as the title bar, else a base_status_bar view is used
        // as the status-bar view, else the content fits system windows.
        if (toolbar != null) {
            immersionBar.titleBar(toolbar);
        } else if (statusBar != null) {
            immersionBar.statusBarView(statusBar);
        } else {
            immersionBar.fitsSystemWindows(true);
        }
        immersionBar.keyboardEnable(viewConfig.keyboardEnable);

        // Nothing above takes effect until init; the built bar is then kept on the ViewConfig so
        // the Activity can reach it.
        immersionBar.init();
        viewConfig.setImmersionBar(immersionBar);
    }

}
