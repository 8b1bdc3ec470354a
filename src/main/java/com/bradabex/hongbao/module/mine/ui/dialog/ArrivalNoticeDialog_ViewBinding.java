/*
 * Wires ArrivalNoticeDialog's views: it fills the background image field and attaches debounced
 * click listeners to the close icon and the acknowledge text, and both call close(). unbind()
 * reverses this by clearing the field and detaching the listeners, and it works once per binding.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ArrivalNoticeDialog_ViewBinding implements Unbinder {
    private ArrivalNoticeDialog target;

    private View viewClose;
    private View viewKnow;

    @UiThread
    public ArrivalNoticeDialog_ViewBinding(ArrivalNoticeDialog target, View source) {
        this.target = target;

        View view;
        // This is a required lookup, so a layout without this id, or with a non-ImageView under
        // it, makes binding throw instead of leaving the field null.
        target.mIvArrivalNoticeBg = Utils.findRequiredViewAsType(source, R.id.main_iv_withdraw_arrival_notice_bg, "field 'mIvArrivalNoticeBg'", ImageView.class);
        // The view is kept in viewClose only so unbind can detach its listener; the dialog has no
        // field for it.
        view = Utils.findRequiredView(source, R.id.main_iv_withdraw_arrival_notice_close, "method 'close'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_tv_withdraw_arrival_notice_know, "method 'close'");
        viewKnow = view;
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
        ArrivalNoticeDialog target = this.target;
        // A second unbind call fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvArrivalNoticeBg = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
        viewKnow.setOnClickListener(null);
        viewKnow = null;
    }
}
