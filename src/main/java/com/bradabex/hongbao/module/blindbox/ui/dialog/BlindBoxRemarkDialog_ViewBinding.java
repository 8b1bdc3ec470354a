/*
 * Fills the remark dialog's text field and submit button from source, and routes the clear and
 * close buttons to the dialog's onViewClicked. Each lookup throws if its id is missing or the view
 * has the wrong class. The submit button gets no listener here, because the dialog sets its own in
 * configureDialog. unbind nulls the two fields, detaches both listeners and throws if called
 * twice.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxRemarkDialog_ViewBinding implements Unbinder {

    private BlindBoxRemarkDialog target;
    private View clearView;
    private View closeView;

    @UiThread
    public BlindBoxRemarkDialog_ViewBinding(BlindBoxRemarkDialog target, View source) {
        this.target = target;

        View view;
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.blind_box_ret_dialog_remark_content, "field 'mEtRemark'", EditText.class);
        target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.blind_box_rtv_dialog_remark_submit, "field 'mTvSubmit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.blind_box_iv_dialog_remark_clear, "method 'onViewClicked'");
        clearView = view;
        // Both listeners pass the clicked view so onViewClicked can switch on its id; the
        // debouncing base drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.blind_box_iv_dialog_remark_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlindBoxRemarkDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtRemark = null;
        target.mTvSubmit = null;

        // Removing each listener drops its hold on the dialog before the view reference is
        // cleared.
        clearView.setOnClickListener(null);
        clearView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
