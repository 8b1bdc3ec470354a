/* Stand-in for ImmersionBar (com.gyf.immersionbar, not served): collects the status-bar settings of a screen and
 * applies them to its window on init() (colour or transparent bar, dark icons, keeping a title bar or a placeholder
 * view clear of the status bar, fitsSystemWindows, keyboard resize). */
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public final class ImmersionBar {

    private final Activity mActivity;
    private final Window mWindow;
    private int mStatusBarColor = Color.BLACK;
    private boolean mTransparent;
    private boolean mDarkFont;
    private float mDarkFontAlpha;
    private boolean mNavigationBarEnable = true;
    private View mTitleBar;
    private View mStatusBarView;
    private boolean mFitsSystemWindows;
    private boolean mKeyboardEnable;

    private ImmersionBar(Activity activity, Window window) {
        mActivity = activity;
        mWindow = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    /** A dialog fragment's bar settings go to its dialog's own window. */
    public static ImmersionBar with(DialogFragment dialogFragment) {
        return new ImmersionBar(dialogFragment.requireActivity(), dialogFragment.getDialog().getWindow());
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mDarkFont = isDarkFont;
        mDarkFontAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean enable) {
        // The flag is stored but init never reads it, so the navigation bar is left alone, whereas
        // ImmersionBar applies its navigation-bar settings only when this is enabled.
        mNavigationBarEnable = enable;
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        mStatusBarColor = mActivity.getResources().getColor(statusBarColorRes);
        mTransparent = false;
        return this;
    }

    public ImmersionBar transparentBar() {
        mTransparent = true;
        mStatusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public ImmersionBar statusBarView(View view) {
        mStatusBarView = view;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public void init() {
        Window window = mWindow;
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (mTransparent || mTitleBar != null || mStatusBarView != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = mStatusBarColor;
        if (mDarkFont && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Without light status-bar icons the bar is darkened by the given alpha instead.
            int alpha = (int) (mDarkFontAlpha * 255);
            color = Color.argb(Math.max(Color.alpha(color), alpha), Color.red(color), Color.green(color), Color.blue(color));
        }
        window.setStatusBarColor(color);
        int statusBarHeight = getStatusBarHeight(mActivity);
        if (mTitleBar != null) {
            ViewGroup.LayoutParams lp = mTitleBar.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                mTitleBar.setLayoutParams(lp);
            }
            mTitleBar.setPadding(mTitleBar.getPaddingLeft(), mTitleBar.getPaddingTop() + statusBarHeight,
                    mTitleBar.getPaddingRight(), mTitleBar.getPaddingBottom());
        } else if (mStatusBarView != null) {
            ViewGroup.LayoutParams lp = mStatusBarView.getLayoutParams();
            if (lp != null) {
                lp.height = statusBarHeight;
                mStatusBarView.setLayoutParams(lp);
            }
        }
        if (mFitsSystemWindows) {
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
