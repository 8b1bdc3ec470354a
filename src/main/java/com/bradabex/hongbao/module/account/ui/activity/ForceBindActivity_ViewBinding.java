/*
 * Binds ForceBindActivity's annotated view fields and click handlers against a view tree and
 * undoes that in unbind. The constructor looks up each required view, assigns it to the activity
 * field and wraps each click handler in a DebouncingOnClickListener. The clickable views are kept
 * in fields so unbind can clear their listeners. unbind nulls the activity fields and listeners
 * and can run only once.
 */
package com.bradabex.hongbao.module.account.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.ClearEditText;
import com.bradabex.hongbao.module.account.ui.widget.LoginButton;

public class ForceBindActivity_ViewBinding implements Unbinder {
  private ForceBindActivity target;

  /**
   * The four clickable views are held only so unbind can remove their listeners.
   */
  private View view2131296328;

  private View view2131296322;

  private View view2131296406;

  private View view2131296315;

  @UiThread
  public ForceBindActivity_ViewBinding(ForceBindActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceBindActivity_ViewBinding(final ForceBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has another type.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.account_iv_force_bind_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.account_tv_force_bind_notice, "field 'mTvNotice'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.account_et_captcha_phone, "field 'mEtPhone'", ClearEditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.account_et_viewstub_captcha, "field 'mEtCaptcha'", ClearEditText.class);
    // One lookup serves both the field and the click handler, so castView checks the type as a
    // separate step.
    view = Utils.findRequiredView(source, R.id.account_login_button_force_bind, "field 'mLoginButton' and method 'onButtonClick'");
    target.mLoginButton = Utils.castView(view, R.id.account_login_button_force_bind, "field 'mLoginButton'", LoginButton.class);
    view2131296328 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap sends one bind request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.mClCaptcha = Utils.findRequiredViewAsType(source, R.id.account_cl_force_bind_captcha, "field 'mClCaptcha'", ConstraintLayout.class);
    // The close icon has no field, only a handler; it and the toolbar back button below both call
    // onCloseClick but are stored separately so each listener gets cleared.
    view = Utils.findRequiredView(source, R.id.account_iv_force_bind_close, "method 'onCloseClick'");
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_toolbar_back, "method 'onCloseClick'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_captcha_view_send, "method 'onCaptchaSend'");
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onCaptchaSend can cast it to CaptchaButton.
        target.onCaptchaSend(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForceBindActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvNotice = null;
    target.mEtPhone = null;
    target.mEtCaptcha = null;
    target.mLoginButton = null;
    target.mClCaptcha = null;

    // Listeners are removed as well as fields, because the views would otherwise keep calling into
    // the activity.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
