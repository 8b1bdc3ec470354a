/*
 * Binds CommonBottomDialog's content TextView and connects its button to onButtonClick through a
 * debounced listener. unbind() nulls the field and detaches the listener, and it works once per
 * binding.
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

public class CommonBottomDialog_ViewBinding implements Unbinder {
    private CommonBottomDialog target;

    private View viewButton;

    @UiThread
    public CommonBottomDialog_ViewBinding(CommonBottomDialog target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonBottomDialog_ViewBinding(CommonBottomDialog target, View source) {
        this.target = target;

        View view;
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mine_tv_withdraw_rule_content, "field 'mTvContent'", TextView.class);
        // The button is kept only in viewButton, for unbinding, because the dialog declares no
        // field for it.
        view = Utils.findRequiredView(source, R.id.mine_rtv_withdraw_rule_button, "method 'onButtonClick'");
        viewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonBottomDialog target = this.target;
        // A second unbind throws here because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;

        viewButton.setOnClickListener(null);
        viewButton = null;
    }
}
