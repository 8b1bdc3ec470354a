/*
 * Binds the success dialog's four display views by id into its fields. It sends taps on both the
 * participation and close views to the single onViewClicked handler, passing along the tapped
 * view. unbind nulls the fields and detaches both listeners, and it throws IllegalStateException
 * on a second call.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.radius.RadiusImageView;

public class FriendHelpSucceedDialog_ViewBinding implements Unbinder {
    private FriendHelpSucceedDialog target;

    private View participationButton;
    private View closeButton;

    @UiThread
    public FriendHelpSucceedDialog_ViewBinding(final FriendHelpSucceedDialog target, View source) {
        this.target = target;

        target.mTvHelpSum = Utils.findRequiredViewAsType(source, R.id.main_tv_friend_help_suc_help_sum, "field 'mTvHelpSum'", TextView.class);
        target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.main_tv_friend_help_suc_target, "field 'mTvTarget'", TextView.class);
        target.mTvShort = Utils.findRequiredViewAsType(source, R.id.main_tv_friend_help_suc_short, "field 'mTvShort'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.main_riv_friend_help_suc_avatar, "field 'mIvAvatar'", RadiusImageView.class);

        View view = Utils.findRequiredView(source, R.id.main_iv_friend_help_suc_participation, "method 'onViewClicked'");
        participationButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on because onViewClicked chooses its branch by the
                // view's id.
                target.onViewClicked(v);
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.main_iv_friend_help_suc_close, "method 'onViewClicked'");
        closeButton = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FriendHelpSucceedDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvHelpSum = null;
        target.mTvTarget = null;
        target.mTvShort = null;
        target.mIvAvatar = null;

        // Removing the listeners stops the views from holding a reference back to the dialog
        // through the captured target.
        participationButton.setOnClickListener(null);
        participationButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
