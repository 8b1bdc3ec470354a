/*
 * Assigns UpdateDialog's four bound views from a source view and connects the close icon to
 * onCloseClick through a debounced listener. The close icon is looked up once and then cast to
 * ImageView for its field. unbind nulls the fields, detaches that listener and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class UpdateDialog_ViewBinding implements Unbinder {
    private UpdateDialog target;

    private View closeView;

    @UiThread
    public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if its id is missing under
        // source, so the layout must keep all four ids.
        target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.main_tv_update_app_version, "field 'mTvAppVersion'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.main_tv_update_app_content, "field 'mTvContent'", TextView.class);
        target.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.main_tv_update_app_start, "field 'mTvUpdate'", TextView.class);
        closeView = Utils.findRequiredView(source, R.id.main_iv_update_app_close, "field 'mIvClose' and method 'onCloseClick'");
        target.mIvClose = Utils.castView(closeView, R.id.main_iv_update_app_close, "field 'mIvClose'", ImageView.class);
        // The debounced wrapper drops further taps until a reset posted to the view runs, so a
        // fast double tap calls onCloseClick once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAppVersion = null;
        target.mTvContent = null;
        target.mTvUpdate = null;
        target.mIvClose = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
