/*
 * Finds AccountManagerActivity's phone labels, the two status check boxes and the two nickname
 * labels, and attaches debounced click listeners for the logout and appeal actions. Both arrays
 * are built in WeChat-then-Alipay order, which the activity relies on for indexes 0 and 1. unbind
 * clears the four view fields and both listeners, and throws on a second call.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class AccountManagerActivity_ViewBinding implements Unbinder {
  private AccountManagerActivity target;

  private View logoutView;

  private View appealView;

  @UiThread
  public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagerActivity_ViewBinding(final AccountManagerActivity target, View source) {
    this.target = target;

    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mine_tv_manager_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPhoneStatus = Utils.findRequiredViewAsType(source, R.id.mine_tv_manager_phone_status, "field 'mTvPhoneStatus'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_tv_manager_logout, "method 'onLogoutClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_manager_appeal, "method 'onAppealClick'");
    appealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppealClick();
      }
    });
    // arrayFilteringNull drops null entries, but both lookups here are required and throw when
    // missing. The array therefore always has two boxes, with WeChat at index 0.
    target.mCbStatus = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.mine_cb_manager_wechat_status, "field 'mCbStatus'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.mine_cb_manager_alipay_status, "field 'mCbStatus'", CheckBox.class));
    // Same order as mCbStatus, so mTvItem[i] labels the account of mCbStatus[i].
    target.mTvItem = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.mine_tv_manager_wechat_nickname, "field 'mTvItem'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mine_tv_manager_alipay_nickname, "field 'mTvItem'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagerActivity target = this.target;
    // The first unbind clears target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mTvPhoneStatus = null;
    target.mCbStatus = null;
    target.mTvItem = null;

    // Clearing the listeners releases the anonymous handlers that reference the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    appealView.setOnClickListener(null);
    appealView = null;
  }
}
