/*
 * Butter Knife binding for MyGoldFragment. The constructor looks up the wallet notice view and
 * attaches a debouncing click listener that calls onNoticeClick. unbind detaches the listener and
 * clears the stored view and target.
 */
package com.bradabex.hongbao.module.mine.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class MyGoldFragment_ViewBinding implements Unbinder {
    private MyGoldFragment target;

    private View noticeView;

    @UiThread
    public MyGoldFragment_ViewBinding(final MyGoldFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView stops with an error naming onNoticeClick if the layout has no view with
        // this id.
        view = Utils.findRequiredView(source, R.id.mine_tv_my_wallet_notice, "method 'onNoticeClick'");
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
        // After the first unbind the target is null, so a second call throws instead of running
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        noticeView.setOnClickListener(null);
        noticeView = null;
    }
}
