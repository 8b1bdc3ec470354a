/*
 * Binds VerifyMobileActivity's phone label and captcha field by id. It routes the send view to
 * onCaptchaClick and the next view to next() through debouncing click listeners. Both clickable
 * views are kept so unbind() can detach their listeners, after which the activity's fields are
 * null; a second unbind() throws.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.ClearEditText;

public class VerifyMobileActivity_ViewBinding implements Unbinder {
    private VerifyMobileActivity target;

    private View sendCaptchaView;
    private View nextView;

    @UiThread
    public VerifyMobileActivity_ViewBinding(VerifyMobileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyMobileActivity_ViewBinding(final VerifyMobileActivity target, View source) {
        this.target = target;

        target.mTvCaptchaPhone = Utils.findRequiredViewAsType(source, R.id.account_tv_captcha_phone, "field 'mTvCaptchaPhone'", TextView.class);
        target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.account_et_viewstub_captcha, "field 'mEtCaptcha'", ClearEditText.class);
        // onCaptchaClick receives the clicked view itself, which it casts to CaptchaButton.
        View view = Utils.findRequiredView(source, R.id.account_captcha_view_send, "method 'onCaptchaClick'");
        sendCaptchaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCaptchaClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_tv_bind_phone_next, "method 'next'");
        nextView = view;
        // next() takes no arguments, so the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyMobileActivity target = this.target;
        // Guards against a repeated unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCaptchaPhone = null;
        target.mEtCaptcha = null;

        sendCaptchaView.setOnClickListener(null);
        sendCaptchaView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
