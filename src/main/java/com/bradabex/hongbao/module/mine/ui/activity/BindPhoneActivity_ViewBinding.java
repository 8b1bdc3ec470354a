/*
 * Butter Knife binding for BindPhoneActivity. It looks up the two edit fields in the given root
 * and assigns them to the activity. It also sends debounced clicks on the send and bind views to
 * onCaptchaClick and bindNow. unbind undoes all of this once, and a second call throws.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.ClearEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {

  private BindPhoneActivity target;

  private View sendCaptchaView;
  private View bindNowView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a ClearEditText, so a
    // layout change fails here rather than later.
    target.mEtCaptchaPhone = Utils.findRequiredViewAsType(source, R.id.account_et_captcha_phone, "field 'mEtCaptchaPhone'", ClearEditText.class);
    target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.account_et_viewstub_captcha, "field 'mEtCaptcha'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.account_captcha_view_send, "method 'onCaptchaClick'");
    sendCaptchaView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send two captcha
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onCaptchaClick casts it to CaptchaButton.
        target.onCaptchaClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_bind_phone_now, "method 'bindNow'");
    bindNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so any later unbind call hits the exception above.
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCaptchaPhone = null;
    target.mEtCaptcha = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click handlers.
    sendCaptchaView.setOnClickListener(null);
    sendCaptchaView = null;
    bindNowView.setOnClickListener(null);
    bindNowView = null;
  }
}
