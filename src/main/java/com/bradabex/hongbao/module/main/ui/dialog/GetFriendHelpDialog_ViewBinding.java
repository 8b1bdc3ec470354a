/*
 * Attaches GetFriendHelpDialog's four view fields to the inflated layout and routes taps on its
 * invite and close views to onViewClicked. unbind later reverses every step. The constructor
 * throws if any required id is missing from the source view or has another type. Both click views
 * are kept in fields so their listeners can be removed.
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

public class GetFriendHelpDialog_ViewBinding implements Unbinder {
  private GetFriendHelpDialog target;

  private View inviteView;

  private View closeView;

  @UiThread
  public GetFriendHelpDialog_ViewBinding(GetFriendHelpDialog target, View source) {
    this.target = target;

    View view;
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.main_rtv_get_friend_help_nickname, "field 'mTvNickname'", RadiusTextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.main_riv_get_friend_help_avatar, "field 'mIvAvatar'", RadiusImageView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.main_tv_get_friend_help_sum, "field 'mTvSum'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.main_tv_get_friend_help_balance, "field 'mTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_iv_get_friend_help_invite, "method 'onViewClicked'");
    inviteView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_get_friend_help_close, "method 'onViewClicked'");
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
    GetFriendHelpDialog target = this.target;
    // A second unbind fails here instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared at once, while the local copy is still used to null the dialog's view
    // fields below.
    this.target = null;

    target.mTvNickname = null;
    target.mIvAvatar = null;
    target.mTvSum = null;
    target.mTvBalance = null;

    // Removing the listeners ends the anonymous listeners' hold on the dialog.
    inviteView.setOnClickListener(null);
    inviteView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
