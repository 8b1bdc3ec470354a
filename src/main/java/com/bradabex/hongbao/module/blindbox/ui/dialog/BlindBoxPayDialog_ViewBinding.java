/*
 * Binds the pay dialog's layout views to its fields, wires their clicks, and undoes both on
 * unbind. The constructor looks up each required view in source by id and assigns it to the
 * matching field of the BlindBoxPayDialog. For six clickable views it also installs a debouncing
 * listener that forwards the clicked View to the dialog's onViewClicked. Those six views are kept
 * in this object so unbind can later detach their listeners. The constructor must run before the
 * dialog touches its views, and unbind may run only once, after which the dialog's view fields are
 * null.
 */
package com.bradabex.hongbao.module.blindbox.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxPayDialog_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings were already
     * released, which is how a second unbind call is detected.
     */
    private BlindBoxPayDialog target;
    /**
     * Each clickable view is held here only so unbind can detach its listener; the close view has
     * no matching field on the dialog, so closeView is its only reference.
     */
    private View couponView;
    private View wechatPayView;
    private View alipayPayView;
    private View agreementSwitchView;
    private View submitView;
    private View closeView;

    @UiThread
    public BlindBoxPayDialog_ViewBinding(BlindBoxPayDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class, so the layout must contain every id used here.
        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.blind_box_iv_pay_dialog_goods, "field 'mIvGoods'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_pay_dialog_title, "field 'mTvTitle'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_pay_dialog_count, "field 'mTvCount'", TextView.class);
        target.mTvSum = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_pay_dialog_sum, "field 'mTvSum'", TextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_pay_dialog_balance, "field 'mTvBalance'", TextView.class);
        target.mTvCouponTitle = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_pay_dialog_coupon_title, "field 'mTvCouponTitle'", TextView.class);
        // Clickable views come from a generic lookup first, because the same View is then both
        // cast into the dialog field and given a listener.
        view = Utils.findRequiredView(source, R.id.blind_box_tv_pay_dialog_coupon, "field 'mTvCoupon' and method 'onViewClicked'");
        target.mTvCoupon = Utils.castView(view, R.id.blind_box_tv_pay_dialog_coupon, "field 'mTvCoupon'", TextView.class);
        couponView = view;
        // All six listeners route to the single onViewClicked(View), which tells them apart by the
        // clicked view; the debouncing base drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewLineThree = Utils.findRequiredView(source, R.id.blind_box_view_pay_dialog_line_three, "field 'mViewLineThree'");
        view = Utils.findRequiredView(source, R.id.blind_box_iv_pay_dialog_wechat_pay, "field 'mIvWechatPay' and method 'onViewClicked'");
        target.mIvWechatPay = Utils.castView(view, R.id.blind_box_iv_pay_dialog_wechat_pay, "field 'mIvWechatPay'", ImageView.class);
        wechatPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.blind_box_iv_pay_dialog_alipay_pay, "field 'mIvAlipayPay' and method 'onViewClicked'");
        target.mIvAlipayPay = Utils.castView(view, R.id.blind_box_iv_pay_dialog_alipay_pay, "field 'mIvAlipayPay'", ImageView.class);
        alipayPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_pay_dialog_agreement, "field 'mTvAgreement'", TextView.class);
        view = Utils.findRequiredView(source, R.id.blind_box_iv_pay_dialog_agreement_switch, "field 'mIvAgreementSwitch' and method 'onViewClicked'");
        target.mIvAgreementSwitch = Utils.castView(view, R.id.blind_box_iv_pay_dialog_agreement_switch, "field 'mIvAgreementSwitch'", ImageView.class);
        agreementSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPaySum = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_pay_dialog_pay_sum, "field 'mTvPaySum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.blind_box_tv_pay_dialog_submit, "field 'mTvPaySubmit' and method 'onViewClicked'");
        target.mTvPaySubmit = Utils.castView(view, R.id.blind_box_tv_pay_dialog_submit, "field 'mTvPaySubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPayBean = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_pay_dialog_bean, "field 'mTvPayBean'", TextView.class);
        target.mTvPayBeanPrice = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_pay_dialog_bean_price, "field 'mTvPayBeanPrice'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.blind_box_tv_pay_dialog_hint, "field 'mTvHint'", TextView.class);
        target.mGroupCoupon = Utils.findRequiredViewAsType(source, R.id.blind_box_group_pay_dialog_coupon, "field 'mGroupCoupon'", Group.class);
        // The close button gets only a listener and is never assigned to a dialog field.
        view = Utils.findRequiredView(source, R.id.blind_box_iv_pay_dialog_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlindBoxPayDialog target = this.target;
        // Calling unbind a second time throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields lets the views be collected even while the dialog
        // object stays alive.
        target.mIvGoods = null;
        target.mTvTitle = null;
        target.mTvCount = null;
        target.mTvSum = null;
        target.mTvBalance = null;
        target.mTvCouponTitle = null;
        target.mTvCoupon = null;
        target.mViewLineThree = null;
        target.mIvWechatPay = null;
        target.mIvAlipayPay = null;
        target.mTvAgreement = null;
        target.mIvAgreementSwitch = null;
        target.mTvPaySum = null;
        target.mTvPaySubmit = null;
        target.mTvPayBean = null;
        target.mTvPayBeanPrice = null;
        target.mTvHint = null;
        target.mGroupCoupon = null;

        // Each listener holds a reference to the dialog, so it is removed before the stored view
        // is dropped.
        couponView.setOnClickListener(null);
        couponView = null;
        wechatPayView.setOnClickListener(null);
        wechatPayView = null;
        alipayPayView.setOnClickListener(null);
        alipayPayView = null;
        agreementSwitchView.setOnClickListener(null);
        agreementSwitchView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
