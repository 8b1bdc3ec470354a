/*
 * Binds ThirdLoginView's four login text views into one list and clears it on unbind, which may
 * run only once.
 */
package com.bradabex.hongbao.module.account.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class ThirdLoginView_ViewBinding implements Unbinder {
  private ThirdLoginView target;

  @UiThread
  public ThirdLoginView_ViewBinding(ThirdLoginView target) {
    this(target, target);
  }

  @UiThread
  public ThirdLoginView_ViewBinding(ThirdLoginView target, View source) {
    this.target = target;

    // The order verify, phone, wechat, alipay fixes the indices 0 to 3 that ThirdLoginView treats
    // as login way numbers, so reordering these lookups changes which way each button triggers.
    // Each lookup throws on a missing view, so the null filter leaves all four.
    target.mTvButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.account_tv_login_verify, "field 'mTvButtons'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.account_tv_login_phone, "field 'mTvButtons'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.account_tv_login_wechat, "field 'mTvButtons'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.account_tv_login_alipay, "field 'mTvButtons'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvButtons = null;
  }
}
