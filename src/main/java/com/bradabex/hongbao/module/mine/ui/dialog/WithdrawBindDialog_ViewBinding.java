/*
 * Finds WithdrawBindDialog's message and button views, either under a given root or under the
 * dialog window's decor view, and clears them again in unbind, which throws if called a second
 * time. No click handlers are bound here, so unbind only nulls the two fields.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusTextView;
import com.bradabex.hongbao.R;

public class WithdrawBindDialog_ViewBinding implements Unbinder {
    private WithdrawBindDialog target;

    @UiThread
    public WithdrawBindDialog_ViewBinding(WithdrawBindDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawBindDialog_ViewBinding(WithdrawBindDialog target, View source) {
        this.target = target;

        // A missing id throws IllegalStateException naming the field, so the layout must contain
        // both ids.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mine_tv_withdraw_bind_content, "field 'mTvContent'", TextView.class);
        target.mRtvButton = Utils.findRequiredViewAsType(source, R.id.mine_rtv_withdraw_bind_button, "field 'mRtvButton'", RadiusTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawBindDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mRtvButton = null;
    }
}
