/*
 * Binds a LoginButton's single text view by id; the one-argument constructor uses the button
 * itself as the view to search, and unbind clears the field and fails if already called.
 */
package com.bradabex.hongbao.module.account.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class LoginButton_ViewBinding implements Unbinder {
  private LoginButton target;

  @UiThread
  public LoginButton_ViewBinding(LoginButton target) {
    this(target, target);
  }

  @UiThread
  public LoginButton_ViewBinding(LoginButton target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.account_tv_login_button, "field 'mTvButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvButton = null;
  }
}
