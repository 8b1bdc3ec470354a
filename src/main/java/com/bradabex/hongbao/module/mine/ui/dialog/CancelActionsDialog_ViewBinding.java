/*
 * Binds CancelActionsDialog's action TextView and connects the cancel row to onCancelClick through
 * a debounced listener. unbind() clears both and can run only once.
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

public class CancelActionsDialog_ViewBinding implements Unbinder {
    private CancelActionsDialog target;

    private View viewCancel;

    @UiThread
    public CancelActionsDialog_ViewBinding(CancelActionsDialog target) {
        // Searches from the window's decor view, so the dialog's content must already be set when
        // this overload runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancelActionsDialog_ViewBinding(CancelActionsDialog target, View source) {
        this.target = target;

        View view;
        // No listener is set on the action row here; CancelActionsDialog.refreshContent assigns it
        // from the builder.
        target.mTvActions = Utils.findRequiredViewAsType(source, R.id.mine_tv_actions, "field 'mTvActions'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_tv_actions_cancel, "method 'onCancelClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelActionsDialog target = this.target;
        // A repeated unbind throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvActions = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
