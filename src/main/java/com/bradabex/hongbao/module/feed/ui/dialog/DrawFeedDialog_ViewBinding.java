/*
 * Connects DrawFeedDialog to its view tree. The constructor looks up three display views by id and
 * wires the collect and close views to getMoney and closeDialog. It keeps those two views so
 * unbind can detach their listeners. Construct it once per bound view tree and call unbind at most
 * once.
 */
package com.bradabex.hongbao.module.feed.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class DrawFeedDialog_ViewBinding implements Unbinder {
  private DrawFeedDialog target;

  private View getMoneyView;

  private View closeView;

  @UiThread
  public DrawFeedDialog_ViewBinding(final DrawFeedDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type, so the
    // dialog's layout must contain all five ids used here.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.mine_iv_invite_dialog_logo, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.feed_tv_draw_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.feed_tv_draw_desc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.feed_tv_get_money, "method 'getMoney'");
    getMoneyView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches getMoney once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_iv_invite_dialog_close, "method 'closeDialog'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawFeedDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvDesc = null;

    getMoneyView.setOnClickListener(null);
    getMoneyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
