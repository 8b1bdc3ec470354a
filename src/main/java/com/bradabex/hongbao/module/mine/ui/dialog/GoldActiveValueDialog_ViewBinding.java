/*
 * Binds GoldActiveValueDialog's title, tips and knack TextViews and connects the acknowledge text
 * to close() through a debounced listener. unbind() nulls the three fields and detaches the
 * listener.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class GoldActiveValueDialog_ViewBinding implements Unbinder {
    private GoldActiveValueDialog target;

    private View viewKnow;

    @UiThread
    public GoldActiveValueDialog_ViewBinding(GoldActiveValueDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup is required and typed, so a missing id or a non-TextView under one of these
        // ids makes binding throw.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.main_tv_active_value_title, "field 'mTvTitle'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.main_tv_active_value_tips, "field 'mTvTips'", TextView.class);
        target.mTvKnack = Utils.findRequiredViewAsType(source, R.id.main_tv_active_value_knack, "field 'mTvKnack'", TextView.class);
        // Only the acknowledge text is clickable; it is kept in viewKnow just so unbind can detach
        // it.
        view = Utils.findRequiredView(source, R.id.main_tv_active_value_know, "method 'close'");
        viewKnow = view;
        // The debouncing listener drops rapid repeat taps, so close() is not run twice by one
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldActiveValueDialog target = this.target;
        // unbind can succeed only once; the first call nulls target and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTips = null;
        target.mTvKnack = null;

        viewKnow.setOnClickListener(null);
        viewKnow = null;
    }
}
