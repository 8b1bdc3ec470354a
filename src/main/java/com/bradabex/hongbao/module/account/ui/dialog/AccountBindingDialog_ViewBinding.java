/*
 * Binds an AccountBindingDialog to its inflated layout: the constructor looks up the five text
 * views by id and routes the left button's clicks to onLeftClick, and unbind undoes both. unbind
 * may run only once per binding; a second call throws.
 */
package com.bradabex.hongbao.module.account.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class AccountBindingDialog_ViewBinding implements Unbinder {
  private AccountBindingDialog target;

  private View viewLeft;

  @UiThread
  public AccountBindingDialog_ViewBinding(AccountBindingDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not a TextView, so a
    // layout change surfaces at bind time.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_account_bind_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvLoginTime = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_account_bind_login_time, "field 'mTvLoginTime'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_account_bind_balance, "field 'mTvBalance'", TextView.class);
    target.mTvVisitorsBalance = Utils.findRequiredViewAsType(source, R.id.main_tv_dialog_account_bind_visitors_balance, "field 'mTvVisitorsBalance'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.main_rtv_dialog_account_bind_right, "field 'mTvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_rtv_dialog_account_bind_left, "method 'onLeftClick'");
    viewLeft = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap calls
    // onLeftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeftClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.mTvNickname = null;
    target.mTvLoginTime = null;
    target.mTvBalance = null;
    target.mTvVisitorsBalance = null;
    target.mTvRight = null;

    // Removing the listener drops the view's reference to the dialog.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
