/*
 * Binds LoginActivity's five annotated view fields and two click handlers against a view tree and
 * releases them in unbind. Required views are looked up by id, and the lookup fails with the
 * field's name if a view is missing or has another type. The login button and the close icon get
 * debounced listeners and are kept so unbind can detach them. unbind can run only once.
 */
package com.bradabex.hongbao.module.account.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.module.account.ui.widget.LoginButton;
import com.bradabex.hongbao.module.account.ui.widget.ThirdLoginView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296320;

  private View view2131296325;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mFlHeader = Utils.findRequiredViewAsType(source, R.id.account_fl_login_header, "field 'mFlHeader'", FrameLayout.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.account_tv_login_protocol, "field 'mTvProtocol'", TextView.class);
    target.mThirdLoginView = Utils.findRequiredViewAsType(source, R.id.account_third_login_view_login, "field 'mThirdLoginView'", ThirdLoginView.class);
    // One lookup serves both the field and the click handler, so castView checks the type
    // separately.
    view = Utils.findRequiredView(source, R.id.account_fl_login_button, "field 'mLoginButton' and method 'clickLogin'");
    target.mLoginButton = Utils.castView(view, R.id.account_fl_login_button, "field 'mLoginButton'", LoginButton.class);
    view2131296320 = view;
    // Debouncing drops rapid repeat taps; clickLogin still checks the protocol box on each tap
    // that gets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.account_cb_login_protocol, "field 'mCbProtocol'", CheckBox.class);
    // The close icon has only a handler and no field.
    view = Utils.findRequiredView(source, R.id.account_iv_login_close, "method 'onClose'");
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlHeader = null;
    target.mTvProtocol = null;
    target.mThirdLoginView = null;
    target.mLoginButton = null;
    target.mCbProtocol = null;

    // Listeners are cleared too, so the views stop calling into the activity after unbinding.
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
