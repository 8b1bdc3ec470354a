/*
 * Binds CommonWithdrawDialog's views: title and content texts, task progress text and bar,
 * success-state images, the account and mobile-binding panels, two captcha inputs and a pair of
 * payment-method layouts. Four views get debounced listeners that all call onViewClicked with the
 * clicked view: the main button, the close icon, the switch-account text and the captcha send
 * control. That one method must therefore tell them apart by view. unbind() nulls every field and
 * detaches the four listeners, once per binding.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;
import com.bradabex.hongbao.base.widget.ClearEditText;
import com.bradabex.hongbao.base.widget.radius.RadiusConstraintLayout;

public class CommonWithdrawDialog_ViewBinding implements Unbinder {
    private CommonWithdrawDialog target;

    /**
     * One field per click target, kept so unbind can remove each listener. This includes the
     * captcha send view, which has no field on the dialog.
     */
    private View viewBtn;
    private View viewClose;
    private View viewCaptchaSend;
    private View viewSwitchAccount;

    @UiThread
    public CommonWithdrawDialog_ViewBinding(CommonWithdrawDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mine_tv_common_withdraw_dialog_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mine_tv_common_withdraw_dialog_content, "field 'mTvContent'", TextView.class);
        target.mClContent = Utils.findRequiredViewAsType(source, R.id.mine_cl_common_withdraw_dialog_content, "field 'mClContent'", ConstraintLayout.class);
        // The view is found once as a plain View for the listener and then cast into mTvBtn, so
        // the button is both a field and a click target. If the widget type is wrong, castView
        // throws.
        view = Utils.findRequiredView(source, R.id.mine_tv_common_withdraw_dialog_btn, "field 'mTvBtn' and method 'onViewClicked'");
        target.mTvBtn = Utils.castView(view, R.id.mine_tv_common_withdraw_dialog_btn, "field 'mTvBtn'", TextView.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets the shared handler read which view was clicked.
                target.onViewClicked(p0);
            }
        });
        target.mRclBg = Utils.findRequiredViewAsType(source, R.id.mine_rcl_common_withdraw_dialog_bg, "field 'mRclBg'", RadiusConstraintLayout.class);
        // The close icon follows the same pattern as the button: it is a field on the dialog and
        // it also routes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.mine_iv_common_withdraw_dialog_close, "field 'mIvClose' and method 'onViewClicked'");
        target.mIvClose = Utils.castView(view, R.id.mine_iv_common_withdraw_dialog_close, "field 'mIvClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Every lookup here is required, so each id must exist in the inflated layout when binding
        // runs, whatever its visibility.
        target.mTvTaskProgress = Utils.findRequiredViewAsType(source, R.id.mine_tv_common_withdraw_dialog_task_progress, "field 'mTvTaskProgress'", TextView.class);
        target.mPbTaskProgress = Utils.findRequiredViewAsType(source, R.id.mine_pb_common_withdraw_dialog_task_progress, "field 'mPbTaskProgress'", ProgressBar.class);
        target.mIvWithdrawSucBg = Utils.findRequiredViewAsType(source, R.id.main_ic_withdraw_activities_dialog_bg, "field 'mIvWithdrawSucBg'", ImageView.class);
        target.mTvWithdrawSuc = Utils.findRequiredViewAsType(source, R.id.main_tv_withdraw_activities_dialog_withdraw_suc, "field 'mTvWithdrawSuc'", TextView.class);
        target.mTvRedBg = Utils.findRequiredViewAsType(source, R.id.mine_rtv_common_withdraw_dialog_bg, "field 'mTvRedBg'", TextView.class);
        target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.main_tv_withdraw_activities_dialog_remind, "field 'mTvRemind'", TextView.class);
        // Switch-account is the third view that both fills a field and sends clicks to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.main_tv_withdraw_activities_dialog_switch_account, "field 'mTvSwitchAccount' and method 'onViewClicked'");
        target.mTvSwitchAccount = Utils.castView(view, R.id.main_tv_withdraw_activities_dialog_switch_account, "field 'mTvSwitchAccount'", TextView.class);
        viewSwitchAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFlWithdrawAccount = Utils.findRequiredViewAsType(source, R.id.main_fl_withdraw_activities_dialog_withdraw_account, "field 'mFlWithdrawAccount'", FrameLayout.class);
        target.mTvWithdrawNickname = Utils.findRequiredViewAsType(source, R.id.main_tv_withdraw_activities_dialog_withdraw_nickname, "field 'mTvWithdrawNickname'", TextView.class);
        target.mIvWithdrawType = Utils.findRequiredViewAsType(source, R.id.main_iv_withdraw_activities_dialog_withdraw_type, "field 'mIvWithdrawType'", ImageView.class);
        target.mFlBindMobile = Utils.findRequiredViewAsType(source, R.id.main_fl_withdraw_activities_dialog_bind_mobile, "field 'mFlBindMobile'", FrameLayout.class);
        // Both captcha inputs are ClearEditText, a project widget type. If the layout declares
        // another class under these ids, the typed lookup throws.
        target.mEtCaptchaPhone = Utils.findRequiredViewAsType(source, R.id.main_et_withdraw_activities_dialog_captcha_phone, "field 'mEtCaptchaPhone'", ClearEditText.class);
        target.mEtCaptcha = Utils.findRequiredViewAsType(source, R.id.main_et_withdraw_activities_dialog_viewstub_captcha, "field 'mEtCaptcha'", ClearEditText.class);
        // Only the listener matters for captcha send; the view is kept in viewCaptchaSend just so
        // it can be detached later.
        view = Utils.findRequiredView(source, R.id.main_captcha_withdraw_activities_dialog_send, "method 'onViewClicked'");
        viewCaptchaSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both lookups are required and throw rather than return null, so the filtered array
        // always has two entries: index 0 is the wechat layout and index 1 is the alipay layout.
        target.mFlPayWay = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.main_fl_withdraw_activities_dialog_wechat, "field 'mFlPayWay'", FrameLayout.class), 
                Utils.findRequiredViewAsType(source, R.id.main_fl_withdraw_activities_dialog_alipay, "field 'mFlPayWay'", FrameLayout.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonWithdrawDialog target = this.target;
        // Calling unbind again throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the dialog's references to the layout's views.
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mClContent = null;
        target.mTvBtn = null;
        target.mRclBg = null;
        target.mIvClose = null;
        target.mTvTaskProgress = null;
        target.mPbTaskProgress = null;
        target.mIvWithdrawSucBg = null;
        target.mTvWithdrawSuc = null;
        target.mTvRedBg = null;
        target.mTvRemind = null;
        target.mTvSwitchAccount = null;
        target.mFlWithdrawAccount = null;
        target.mTvWithdrawNickname = null;
        target.mIvWithdrawType = null;
        target.mFlBindMobile = null;
        target.mEtCaptchaPhone = null;
        target.mEtCaptcha = null;
        target.mFlPayWay = null;

        // The listeners are detached in a fixed set of four, matching the four click targets wired
        // in the constructor.
        viewBtn.setOnClickListener(null);
        viewBtn = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewSwitchAccount.setOnClickListener(null);
        viewSwitchAccount = null;
        viewCaptchaSend.setOnClickListener(null);
        viewCaptchaSend = null;
    }
}
