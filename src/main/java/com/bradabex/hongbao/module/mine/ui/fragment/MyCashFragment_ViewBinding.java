/*
 * Butter Knife binding for MyCashFragment. The constructor finds the notice view in the inflated
 * layout and gives it a debouncing click listener that calls onNoticeClick. unbind removes that
 * listener and drops both references.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class MyCashFragment_ViewBinding implements Unbinder {
    private MyCashFragment target;

    private View noticeView;

    @UiThread
    public MyCashFragment_ViewBinding(final MyCashFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming onNoticeClick if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.mine_tv_my_cash_notice, "method 'onNoticeClick'");
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoticeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is null only after an earlier unbind, so calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        noticeView.setOnClickListener(null);
        noticeView = null;
    }
}
