/*
 * Binds RedPacketFragment's root layout, background image and name label, and attaches its open
 * and close click handlers; unbind undoes all of this. Both listeners are
 * DebouncingOnClickListener instances, so a quick burst of taps does not fire onOpenClick or
 * onCloseClick repeatedly.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class RedPacketFragment_ViewBinding implements Unbinder {

    private RedPacketFragment target;

    /**
     * Kept only so unbind can remove its listener, since the fragment has no field for this view.
     */
    private View openView;

    private View closeView;

    @UiThread
    public RedPacketFragment_ViewBinding(final RedPacketFragment target, View source) {
        this.target = target;
        target.mClRoot = Utils.findRequiredViewAsType(source, R.id.main_cl_dialog_draw_root,
                "field 'mClRoot'", ConstraintLayout.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.main_iv_dialog_red_packet,
                "field 'mIvBg'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_draw_name,
                "field 'mTvName'", TextView.class);
        View view;
        // The message names the handler method, for the error raised if the open view is missing
        // from source.
        view = Utils.findRequiredView(source, R.id.main_view_dialog_draw_open, "method 'onOpenClick'");
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_iv_red_packet_close, "method 'onCloseClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RedPacketFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a repeat unbind throws instead of running again.
        this.target = null;

        target.mClRoot = null;
        target.mIvBg = null;
        target.mTvName = null;

        // Clearing the listeners drops the captured fragment reference from views that may outlive
        // the binding.
        openView.setOnClickListener(null);
        openView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
