/*
 * Connects a SettingsActivity to its layout. The constructor resolves six views into the
 * activity's fields and sets debounced click listeners on eight views, each calling one handler;
 * the update and logout views are both a field and a click target. Each clickable view is kept in
 * its own field so unbind can detach it. unbind may be called once, and it clears the activity
 * fields before removing the listeners.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.widget.DividerTextView;

public class SettingsActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null means the binding was already released.
     */
    private SettingsActivity target;

    /**
     * One field per clickable view, held only so unbind can remove its listener.
     */
    private View updateView;
    private View logoutView;
    private View accountView;
    private View profileView;
    private View praiseView;
    private View blacklistView;
    private View cacheView;
    private View aboutView;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // The root is the window's decor view, so all ids must be in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        // One lookup serves both bindings, and the quoted text names both in the error raised if
        // the id is missing.
        View view = Utils.findRequiredView(source, R.id.mine_tv_setting_update,
                "field 'mTvUpdate' and method 'onUpdateClick'");
        // castView checks the view already found against DividerTextView and fails with the field
        // name if the layout uses another type.
        target.mTvUpdate = Utils.castView(view, R.id.mine_tv_setting_update, "field 'mTvUpdate'", DividerTextView.class);
        updateView = view;
        // Debouncing drops repeat taps, so a fast double tap starts one update check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateClick();
            }
        });

        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.mine_tv_setting_version, "field 'mTvVersion'", TextView.class);
        target.mCbSign = Utils.findRequiredViewAsType(source, R.id.mine_cb_setting_sign, "field 'mCbSign'", CheckBox.class);
        // Kept as a plain View, so no type check applies to this one.
        target.mVPraiseDot = Utils.findRequiredView(source, R.id.mine_tv_setting_praise_red_dot, "field 'mVPraiseDot'");
        target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.mine_tv_setting_cache_size,"field 'mTvCacheSize'", TextView.class);
        // view is reused for each clickable lookup; the previous view is already saved in its own
        // field.
        view = Utils.findRequiredView(source, R.id.mine_cv_setting_logout,
                "field 'mCvLogout' and method 'onLogoutClick'");
        // Same pattern as the update view: one lookup, a cast to CardView, then a listener.
        target.mCvLogout = Utils.castView(view,R.id.mine_cv_setting_logout ,"field 'mCvLogout'", CardView.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogoutClick();
            }
        });

        // The remaining six views are click targets only, with no activity field.
        view = Utils.findRequiredView(source, R.id.mine_tv_setting_account, "method 'onAccountClick'");
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAccountClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_tv_setting_profile, "method 'onProfileClick'");
        profileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProfileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_tv_setting_praise, "method 'onPraiseClick'");
        praiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPraiseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_tv_setting_black, "method 'onBlacklist'");
        blacklistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBlacklist();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_tv_setting_cache, "method 'onCacheClick'");
        cacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCacheClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_tv_setting_about, "method 'onAboutClick'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAboutClick();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        // A second unbind throws rather than clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvUpdate = null;
        target.mTvVersion = null;
        target.mCbSign = null;
        target.mVPraiseDot = null;
        target.mTvCacheSize = null;
        target.mCvLogout = null;

        // Each listener is removed so the views stop holding the activity through the anonymous
        // listeners, which capture target.
        updateView.setOnClickListener(null);
        updateView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        profileView.setOnClickListener(null);
        profileView = null;
        praiseView.setOnClickListener(null);
        praiseView = null;
        blacklistView.setOnClickListener(null);
        blacklistView = null;
        cacheView.setOnClickListener(null);
        cacheView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
    }
}
