/*
 * Binds the help dialog's five display views by id into its fields, and routes taps on the close
 * and start views to onCloseClick and onStartClick through debouncing listeners. unbind nulls
 * those fields and detaches both listeners. It throws IllegalStateException if the bindings were
 * already cleared.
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
import com.bradabex.hongbao.base.widget.radius.RadiusTextView;

public class FriendHelpDialog_ViewBinding implements Unbinder {
    private FriendHelpDialog target;

    private View closeButton;
    private View startButton;

    @UiThread
    public FriendHelpDialog_ViewBinding(final FriendHelpDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.main_riv_friend_help_avatar, "field 'mIvAvatar'", RadiusImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.main_tv_friend_help_nickname, "field 'mTvNickname'", TextView.class);
        target.mTvShort = Utils.findRequiredViewAsType(source, R.id.main_rtv_friend_help_short, "field 'mTvShort'", RadiusTextView.class);
        target.mTvAlreadyGetSum = Utils.findRequiredViewAsType(source, R.id.main_tv_friend_help_already_get_sum, "field 'mTvAlreadyGetSum'", TextView.class);
        target.mTvTarget = Utils.findRequiredViewAsType(source, R.id.main_tv_friend_help_target, "field 'mTvTarget'", TextView.class);

        // The close and start views are click targets only, so they are kept here just so unbind
        // can remove their listeners.
        View view = Utils.findRequiredView(source, R.id.main_iv_friend_help_close, "method 'onCloseClick'");
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });

        View view1 = Utils.findRequiredView(source, R.id.main_tv_friend_help_start, "method 'onStartClick'");
        startButton = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FriendHelpDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so any later unbind call fails the null check above.
        this.target = null;

        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvShort = null;
        target.mTvAlreadyGetSum = null;
        target.mTvTarget = null;

        closeButton.setOnClickListener(null);
        closeButton = null;
        startButton.setOnClickListener(null);
        startButton = null;
    }
}
