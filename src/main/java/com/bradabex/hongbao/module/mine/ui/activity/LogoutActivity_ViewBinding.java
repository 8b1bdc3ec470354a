/*
 * Butter Knife binding for LogoutActivity. It finds the choose text and logout button fields and
 * routes clicks on three views to onViewClicked. Each clickable view is kept so unbind can detach
 * its listener, and unbind may run only once.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View logoutView;

  private View chooseView;

  private View protocolView;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    target.mineTvLogoutChoose = Utils.findRequiredViewAsType(source, R.id.mine_tv_logout_choose, "field 'mineTvLogoutChoose'", TextView.class);
    // The logout button is both a field and a click target, so the same view is cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.mine_btn_logout_logout, "field 'mineBtnLogoutLogout' and method 'onViewClicked'");
    target.mineBtnLogoutLogout = Utils.castView(view, R.id.mine_btn_logout_logout, "field 'mineBtnLogoutLogout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The choose container is only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.mine_cl_logout_choose, "method 'onViewClicked'");
    chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The protocol text is likewise only a click target.
    view = Utils.findRequiredView(source, R.id.mine_tv_logout_protocol, "method 'onViewClicked'");
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineTvLogoutChoose = null;
    target.mineBtnLogoutLogout = null;

    // Clearing each listener drops its reference to the activity.
    logoutView.setOnClickListener(null);
    logoutView = null;
    chooseView.setOnClickListener(null);
    chooseView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
