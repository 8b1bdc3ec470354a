/*
 * Hooks the rule dialog's close button to onCloseClicked through a debouncing listener that drops
 * rapid repeat taps, and removes it in unbind. The lookup throws if the close id is missing. A
 * second unbind throws because target is already null.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxRuleDialog_ViewBinding implements Unbinder {

    private BlindBoxRuleDialog target;
    /**
     * Held only so unbind can detach the listener.
     */
    private View closeView;

    @UiThread
    public BlindBoxRuleDialog_ViewBinding(BlindBoxRuleDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.blind_box_iv_rule_close, "method 'onCloseClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlindBoxRuleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
