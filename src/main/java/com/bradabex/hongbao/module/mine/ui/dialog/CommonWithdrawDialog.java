/*
 * Shows one step of a cash withdrawal flow in a single dialog fragment. An integer type decides
 * both what is drawn and what the bottom button does: 0 failure, 1 unlock exclusive withdrawal, 2
 * its rules, 3 task progress, 4 success, 5 choose WeChat or Alipay, 6 confirm account, 7 bind
 * phone. ARouter fills the type, amounts, dialogParam and withdrawPackage in initView, and
 * initData then calls updateView. Each next step is opened as another withdraw dialog from the pay
 * manager with a new type and the same dialogParam and withdrawPackage objects, and the current
 * dialog is dismissed. Presenter results arrive through the AuthContract.View2 callbacks, which
 * carry on the same chain.
 */
package com.bradabex.hongbao.module.mine.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ViewCollections;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.base.widget.ClearEditText;
import com.bradabex.hongbao.base.widget.radius.RadiusConstraintLayout;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.bean.WithdrawDialogParam;
import com.bradabex.hongbao.bean.WithdrawPackage;
import com.bradabex.hongbao.contract3.AuthContract;
import com.bradabex.hongbao.di.component2.DaggerCommonWithdrawComponent;
import com.bradabex.hongbao.di.provider2.CommonWithdrawModule;
import com.bradabex.hongbao.util.EventBus;
import com.bradabex.hongbao.module.account.ui.widget.CaptchaButton;
import com.bradabex.hongbao.module.mine.presenter.CommonWithdrawPresenter;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;
import com.jess.arms.di.component.AppComponent;

import java.lang.reflect.Field;

@Route(path = "/mine/common_withdraw_dialog")
public class CommonWithdrawDialog extends BaseDialogFragment<CommonWithdrawPresenter> implements AuthContract.View2 {

    /**
     * ButterKnife binds these views. updateView uses most of them without null checks, so it only
     * works once the layout is bound.
     */
    @BindView(R.id.mine_cl_common_withdraw_dialog_content)
    ConstraintLayout mClContent;
    @BindView(R.id.mine_rcl_common_withdraw_dialog_bg)
    RadiusConstraintLayout mRclBg;
    @BindView(R.id.mine_tv_common_withdraw_dialog_title)
    TextView mTvTitle;
    @BindView(R.id.mine_tv_common_withdraw_dialog_task_progress)
    TextView mTvTaskProgress;
    @BindView(R.id.mine_pb_common_withdraw_dialog_task_progress)
    ProgressBar mPbTaskProgress;
    @BindView(R.id.main_tv_withdraw_activities_dialog_remind)
    TextView mTvRemind;
    @BindView(R.id.main_et_withdraw_activities_dialog_viewstub_captcha)
    ClearEditText mEtCaptcha;
    @BindView(R.id.main_fl_withdraw_activities_dialog_bind_mobile)
    FrameLayout mFlBindMobile;
    @BindView(R.id.mine_tv_common_withdraw_dialog_content)
    TextView mTvContent;
    @BindView(R.id.main_et_withdraw_activities_dialog_captcha_phone)
    ClearEditText mEtCaptchaPhone;
    /**
     * Index 0 is WeChat and index 1 is Alipay. The same index becomes selectedPayWay and then the
     * withdraw_type stored on dialogParam, which type 6 and presenter.withdraw read.
     */
    @BindViews({R.id.main_fl_withdraw_activities_dialog_wechat, R.id.main_fl_withdraw_activities_dialog_alipay})
    FrameLayout[] mFlPayWay;
    @BindView(R.id.mine_tv_common_withdraw_dialog_btn)
    TextView mTvBtn;
    @BindView(R.id.main_tv_withdraw_activities_dialog_withdraw_nickname)
    TextView mTvWithdrawNickname;
    @BindView(R.id.main_iv_withdraw_activities_dialog_withdraw_type)
    ImageView mIvWithdrawType;
    @BindView(R.id.main_tv_withdraw_activities_dialog_switch_account)
    TextView mTvSwitchAccount;
    @BindView(R.id.main_fl_withdraw_activities_dialog_withdraw_account)
    FrameLayout mFlWithdrawAccount;
    @BindView(R.id.main_ic_withdraw_activities_dialog_bg)
    ImageView mIvWithdrawSucBg;
    @BindView(R.id.main_tv_withdraw_activities_dialog_withdraw_suc)
    TextView mTvWithdrawSuc;
    @BindView(R.id.mine_rtv_common_withdraw_dialog_bg)
    TextView mTvRedBg;
    @BindView(R.id.mine_iv_common_withdraw_dialog_close)
    ImageView mIvClose;

    /**
     * The injected type is kept in this field, and handleButtonAction always reads it. A value
     * outside 0 to 7 leaves the layout as inflated and makes the button do nothing.
     */
    @Autowired(name = "mine_common_withdraw_dialog_type")
    int dialogType;
    /**
     * dayCount and money are only used to build the default texts of types 1 and 2 when the server
     * sends no content.
     */
    @Autowired(name = "mine_common_withdraw_dialog_day")
    int dayCount;
    @Autowired(name = "mine_common_withdraw_dialog_money")
    double money;
    @Autowired(name = "mine_common_withdraw_dialog")
    WithdrawDialogParam dialogParam;
    @Autowired(name = "mine_common_withdraw_package")
    WithdrawPackage withdrawPackage;

    /**
     * Starts at 0, which matches the WeChat option that type 5 selects first. It is only changed
     * by the pay-way click listeners on this instance.
     */
    private int selectedPayWay;

    public static CommonWithdrawDialog newInstance() {
        CommonWithdrawDialog dialog = new CommonWithdrawDialog();
        return dialog;
    }

    @Override
    public FragmentManager getDialogFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommonWithdrawComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new CommonWithdrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.mine_fragment_common_withdraw, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        updateView(dialogType);
    }

    @OnClick({R.id.main_captcha_withdraw_activities_dialog_send, R.id.main_tv_withdraw_activities_dialog_switch_account,
            R.id.mine_iv_common_withdraw_dialog_close, R.id.mine_tv_common_withdraw_dialog_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.main_captcha_withdraw_activities_dialog_send) {
            // 验证码
            String phone = mEtCaptchaPhone.getText().toString().trim();
            if (presenter != null) {
                // The cast assumes the send view is a CaptchaButton. The trimmed phone is passed
                // on without any check here.
                presenter.sendCaptcha(phone, 2, (CaptchaButton) view);
            }
        } else if (id == R.id.main_tv_withdraw_activities_dialog_switch_account) {
            // 切换账号
            ManagerHolder.getInstance().getPayManager().openAccountManager();
            // Switching account hands control to the pay manager's account screen and closes this
            // step.
            dismissAllowingStateLoss();
        } else if (id == R.id.mine_iv_common_withdraw_dialog_close) {
            // 关闭
            hideKeyboard();
            dismissAllowingStateLoss();
        } else if (id == R.id.mine_tv_common_withdraw_dialog_btn) {
            // 底部按钮
            handleButtonAction(dialogType);
        }
    }

    /**
     * Does nothing unless the dialog is currently showing. A null param keeps the current one. The
     * new type only reaches updateView and is not stored in dialogType, so the bottom button still
     * acts for the type the dialog was opened with.
     */
    public void updateParam(WithdrawDialogParam dialogParam, int dialogType) {
        Dialog dialog = this.getDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (dialogParam != null) {
            this.dialogParam = dialogParam;
        }
        updateView(dialogType);
    }

    /**
     * Same rules as updateParam. A null package also keeps the current withdrawPackage.
     */
    public void updateParamAndPackage(WithdrawDialogParam dialogParam, WithdrawPackage withdrawPackage, int dialogType) {
        Dialog dialog = this.getDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        if (dialogParam != null) {
            this.dialogParam = dialogParam;
        }
        if (withdrawPackage != null) {
            this.withdrawPackage = withdrawPackage;
        }
        updateView(dialogType);
    }

    /**
     * Each case only changes the views and margins it needs and leaves every other view as the
     * layout or an earlier call left it. So a second call with another type adds its changes on
     * top of the first.
     */
    private void updateView(int dialogType) {
        // The layout params are fetched once, changed in place by the cases, and then set again at
        // the end. Editing the objects alone would not request a new layout.
        ConstraintLayout.LayoutParams contentLayoutParams = null;
        if (mClContent != null) {
            contentLayoutParams = (ConstraintLayout.LayoutParams) mClContent.getLayoutParams();
        }

        ConstraintLayout.LayoutParams tvBtnLayoutParams = null;
        if (mTvBtn != null) {
            tvBtnLayoutParams = (ConstraintLayout.LayoutParams) mTvBtn.getLayoutParams();
        }

        // Used as the foreground colour for the highlighted segments in the spans below.
        int redColor = getResources().getColor(R.color.color_FFFF5465);
        switch (dialogType) {
            case 0:
                // 提现失败
                mTvTitle.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getTitle()) ?
                        dialogParam.getTitle() : "提现失败");
                mTvContent.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getContent()) ?
                        dialogParam.getContent() : "");
                mTvBtn.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getBtn_content()) ?
                        dialogParam.getBtn_content() : "我知道了");

                mIvClose.setVisibility(View.GONE);

                if (contentLayoutParams != null) {
                    contentLayoutParams.topMargin = SizeUtils.dp2px(20.5f);
                }
                if (tvBtnLayoutParams != null) {
                    tvBtnLayoutParams.topMargin = SizeUtils.dp2px(28f);
                }

                break;
            case 1:
                // 解锁专属活动提现
                mTvTitle.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getTitle()) ?
                        dialogParam.getTitle() : "专属活动提现");
                if (dialogParam != null && !TextUtils.isEmpty(dialogParam.getContent())) {
                    mTvContent.setText(dialogParam.getContent());
                } else {
                    // SpanUtils applies setForegroundColor to the segment appended just before it,
                    // so only the day count and the amount are red. For example, dayCount 9
                    // produces the red segment "9天\n".
                    CharSequence message =
                            new SpanUtils().append((CharSequence) "无门槛活动提现限时开启")
                                    .append((CharSequence) String.format("%s天\n", String.valueOf(dayCount)))
                                    .setForegroundColor(redColor).append((CharSequence) "得")
                                    .append((CharSequence) String.format("%s元", UserManager.formatMoney(money)))
                                    .setForegroundColor(redColor).append((CharSequence) "大额现金提现\n").create();
                    mTvContent.setText(message);
                }
                mTvBtn.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getBtn_content()) ?
                        dialogParam.getBtn_content() : "立即开启");

                break;
            case 2:
                // 专属活动规则
                mTvTitle.setVisibility(View.GONE);
                if (dialogParam != null && !TextUtils.isEmpty(dialogParam.getContent())) {
                    mTvContent.setText(dialogParam.getContent());
                } else {
                    // The rules text shows money through UserManager.formatMoney inside the first
                    // rule; the other rules are fixed.
                    CharSequence contentText = new SpanUtils()
                            .append((CharSequence) String.format("1.活动周期：专属活动提现周期为9天，必须连续9天不间断才能获得%s元；\n\n", UserManager.formatMoney(money)))
                            .append((CharSequence) "2.提现规则：每日完成日常任务才可提现；\n\n")
                            .append((CharSequence) "3.活动资格：每个用户仅2次开启专属活动提现资格，中途若提现间断则浪费一次开启机会；\n\n")
                            .append((CharSequence) "4.活动进度金额规则：当用户2次开启专属提现活动机会用完后，活动提现进度金额将更新，部分金额将缩减至0.3；\n\n")
                            .append((CharSequence) "5.活动最终解释权，归开盒宝所有。").create();
                    mTvContent.setText(contentText);
                }
                mTvBtn.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getBtn_content()) ?
                        dialogParam.getBtn_content() : "我知道了");

                mIvClose.setVisibility(View.GONE);
                // NO_GRAVITY lets the multi-paragraph rules text start at the top-left instead of
                // using the layout's gravity.
                mTvContent.setGravity(Gravity.NO_GRAVITY);

                if (contentLayoutParams != null) {
                    contentLayoutParams.topMargin = SizeUtils.dp2px(20f);
                    contentLayoutParams.leftMargin = SizeUtils.dp2px(16f);
                    contentLayoutParams.rightMargin = SizeUtils.dp2px(16f);
                }
                if (tvBtnLayoutParams != null) {
                    tvBtnLayoutParams.topMargin = SizeUtils.dp2px(10f);
                    // The button gets a fixed 120dp width, and the 85dp side margins hold it in
                    // the middle.
                    tvBtnLayoutParams.width = SizeUtils.dp2px(120f);
                    tvBtnLayoutParams.leftMargin = SizeUtils.dp2px(85f);
                    tvBtnLayoutParams.rightMargin = SizeUtils.dp2px(85f);
                }

                break;
            case 3:
                // 提现任务
                mTvTitle.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getTitle()) ?
                        dialogParam.getTitle() : "提现任务");
                mTvContent.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getContent()) ?
                        dialogParam.getContent() : "");
                mTvBtn.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getBtn_content()) ?
                        dialogParam.getBtn_content() : "去完成");

                // The button stays disabled and the progress views stay hidden unless task_max_num
                // is above 0. A param without a task maximum therefore gives a button that cannot
                // be clicked.
                mTvBtn.setEnabled(false);
                mTvTaskProgress.setVisibility(View.INVISIBLE);
                mPbTaskProgress.setVisibility(View.INVISIBLE);

                if (dialogParam != null && dialogParam.getTask_max_num() > 0) {
                    mTvTaskProgress.setVisibility(View.VISIBLE);
                    mPbTaskProgress.setVisibility(View.VISIBLE);
                    mTvBtn.setEnabled(true);

                    double taskNum = dialogParam.getTask_num();
                    // A value counts as whole when multiplying by 100 leaves no remainder modulo
                    // 100. For example, 3.0 gives 300 % 100 == 0 and shows "3", while 2.5 gives
                    // 250 % 100 == 50 and shows "2.5".
                    String taskNumStr = taskNum * 100 % 100 == 0 ?
                            String.valueOf((int) taskNum) : String.valueOf(taskNum);
                    double maxTaskMunm = dialogParam.getTask_max_num();
                    String maxTaskMunmStr = maxTaskMunm * 100 % 100 == 0 ?
                            String.valueOf((int) maxTaskMunm) : String.valueOf(maxTaskMunm);
                    String num = String.format("%s/%s", taskNumStr, maxTaskMunmStr);
                    CharSequence taskProgress = new SpanUtils()
                            .append((CharSequence) "已完成").append((CharSequence) num).setForegroundColor(redColor)
                            .append((CharSequence) (dialogParam.getConfig_type() == 1 ? "元" : "个任务")).create();
                    mTvTaskProgress.setText(taskProgress);
                    // Both values are scaled by 100 so fractional amounts still move the bar. For
                    // example, 1.5 of 3 becomes progress 150 of max 300; anything past two
                    // decimals is cut off by the int cast.
                    mPbTaskProgress.setMax((int) (dialogParam.getTask_max_num() * 100));
                    mPbTaskProgress.setProgress((int) (dialogParam.getTask_num() * 100));

                    if (tvBtnLayoutParams != null) {
                        tvBtnLayoutParams.topMargin = SizeUtils.dp2px(26f);
                    }

                    // Replaces any server button text: 去完成 while task_num is below task_max_num,
                    // and 下一步 once it is reached or passed.
                    mTvBtn.setText(dialogParam != null && dialogParam.getTask_max_num() > dialogParam.getTask_num() ?
                            "去完成" : "下一步");
                }

                break;
            case 4:
                // 提现成功
                mTvTitle.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getTitle()) ?
                        dialogParam.getTitle() : "提现已到账");
                mTvTitle.setTextColor(getResources().getColor(R.color.white));
                mTvBtn.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getBtn_content()) ?
                        dialogParam.getBtn_content() : "我知道了");

                mTvContent.setVisibility(View.GONE);
                mIvClose.setVisibility(View.GONE);
                mIvWithdrawSucBg.setVisibility(View.VISIBLE);
                mTvWithdrawSuc.setVisibility(View.VISIBLE);
                mTvRedBg.setVisibility(View.VISIBLE);

                if (dialogParam != null) {
                    // The new-user branch promises an extra chance today and sets the button to
                    // 再去提现. The other branch shows today's and tomorrow's sums. A missing sum is
                    // shown as "0", and both branches override btn_content.
                    if (dialogParam.isNumans()) {
                        mTvWithdrawSuc.setText(String.format("成功提现%s元\n由于您是新人今日还有\n额外提现机会哦！",
                                !TextUtils.isEmpty(dialogParam.getWithdraw_sum()) ? dialogParam.getWithdraw_sum() : "0"));
                        mTvBtn.setText("再去提现");
                    } else {
                        mTvWithdrawSuc.setText(String.format("今日已成功提现%s元\n明日还可提现%s元哦！",
                                !TextUtils.isEmpty(dialogParam.getWithdraw_sum()) ? dialogParam.getWithdraw_sum() : "0",
                                !TextUtils.isEmpty(dialogParam.getWithdraw_tomorrow_sum()) ?
                                        dialogParam.getWithdraw_tomorrow_sum() : "0"));
                        mTvBtn.setText("我知道了");
                    }
                }
                if (tvBtnLayoutParams != null) {
                    tvBtnLayoutParams.topMargin = SizeUtils.dp2px(38.5f);
                }

                break;
            case 5:
                // 选择提现方式
                ServerConfig config = UserManager.getServerConfig();
                if (config != null) {
                    mFlPayWay[0].setVisibility(config.getWithdraw_wx() == 1 ? View.VISIBLE : View.INVISIBLE);
                    mFlPayWay[1].setVisibility(config.getWithdraw_zfb() == 1 ? View.VISIBLE : View.INVISIBLE);
                }
                mFlPayWay[0].setSelected(true);
                // Each option gets a listener tied to its index. Clicking the option that is
                // already selected does nothing. Otherwise the old option is deselected, the new
                // one is selected, and its index is stored.
                ViewCollections.run(mFlPayWay, (layout, index) -> {
                    layout.setOnClickListener(v -> {
                        if (index != selectedPayWay) {
                            mFlPayWay[selectedPayWay].setSelected(false);
                            layout.setSelected(true);
                            selectedPayWay = index;
                        }
                    });
                });
                mTvRemind.setVisibility(View.VISIBLE);

                mTvContent.setVisibility(View.GONE);
                mTvTitle.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getTitle()) ?
                        dialogParam.getTitle() : "提现方式");
                mTvBtn.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getBtn_content()) ?
                        dialogParam.getBtn_content() : "下一步");

                if (tvBtnLayoutParams != null) {
                    tvBtnLayoutParams.topMargin = SizeUtils.dp2px(10f);
                }

                break;
            case 6:
                // 提现账号确认
                mTvContent.setVisibility(View.GONE);
                mTvRemind.setVisibility(View.VISIBLE);
                mTvRemind.setText("若提现到错误账户，金额将无法退回");
                mTvSwitchAccount.setVisibility(View.VISIBLE);
                mTvTitle.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getTitle()) ?
                        dialogParam.getTitle() : "提现账号确认");
                mTvBtn.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getBtn_content()) ?
                        dialogParam.getBtn_content() : "确定提现");

                // The account row needs dialogParam. withdraw_type 0 shows the user's WeChat name
                // and icon, and any other value shows the Alipay name and icon. The name is left
                // unchanged when no user is logged in.
                if (dialogParam != null) {
                    mFlWithdrawAccount.setVisibility(View.VISIBLE);
                    int withdrawType = dialogParam.getWithdraw_type();
                    User user = UserManager.getUser();
                    if (user != null) {
                        mTvWithdrawNickname.setText(withdrawType == 0 ?
                                user.getWx_name() : user.getAli_name());
                    }
                    mIvWithdrawType.setImageResource(withdrawType == 0 ?
                            R.mipmap.main_ic_withdraw_activities_dialog_wechat : R.mipmap.main_ic_withdraw_activities_dialog_alipay);
                }

                if (tvBtnLayoutParams != null) {
                    // -1 is ConstraintLayout's UNSET, so this drops the button's bottom constraint
                    // and lets the top margin place it.
                    tvBtnLayoutParams.bottomToBottom = -1;
                    tvBtnLayoutParams.topMargin = SizeUtils.dp2px(10f);
                }

                break;
            case 7:
                // 绑定手机
                mTvContent.setVisibility(View.GONE);
                mFlBindMobile.setVisibility(View.VISIBLE);
                mTvRemind.setVisibility(View.VISIBLE);
                mTvRemind.setText("绑定手机+1000金币，并可加快审核");

                mTvTitle.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getTitle()) ?
                        dialogParam.getTitle() : "绑定手机");
                mTvBtn.setText(dialogParam != null && !TextUtils.isEmpty(dialogParam.getBtn_content()) ?
                        dialogParam.getBtn_content() : "下一步");

                if (tvBtnLayoutParams != null) {
                    tvBtnLayoutParams.topMargin = SizeUtils.dp2px(10f);
                }
                break;
            default:
                break;
        }

        // Setting the params again is posted so it runs after the current layout pass. The
        // effectively final copy is needed for the lambda, and the null check inside covers views
        // that are unbound by the time the task runs.
        if (mClContent != null) {
            ConstraintLayout.LayoutParams layoutParams = contentLayoutParams;
            mClContent.post(() -> {
                if (layoutParams != null && mClContent != null) {
                    mClContent.setLayoutParams(layoutParams);
                }
            });
        }
        if (mTvBtn != null) {
            ConstraintLayout.LayoutParams layoutParams = tvBtnLayoutParams;
            mTvBtn.post(() -> {
                if (layoutParams != null && mTvBtn != null) {
                    mTvBtn.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * Dispatches on the dialogType field rather than on the type last passed to updateView.
     */
    private void handleButtonAction(int dialogType) {
        switch (dialogType) {
            case 0:
            case 2:
                // 失败弹窗、解锁任务规则弹窗
                dismissAllowingStateLoss();
                break;
            // The ad request and the dismiss only happen inside WithdrawActivity. In any other
            // host the button does nothing.
            case 1:
                // 解锁任务弹窗
                if (getActivity() instanceof WithdrawActivity) {
                    ((WithdrawActivity) getActivity()).requestUnionAd("StartWithdrawal2");
                    dismissAllowingStateLoss();
                }
                break;
            case 3:
                // 任务弹窗
                if (withdrawPackage != null) {
                    if (withdrawPackage.getProgress() == 1) {
                        if (getActivity() != null) {
                            ManagerHolder.getInstance().getPayManager()
                                    .getCommonWithdrawDialogWithPackage(5, dialogParam, withdrawPackage)
                                    .showAllowingStateLoss(getActivity().getSupportFragmentManager(), CommonWithdrawDialog.class.getSimpleName());
                        }
                    } else if (withdrawPackage.getProgress() == 2) {
                        if (withdrawPackage != null) {
                            Banner banner = new Banner();
                            banner.setJump_page(withdrawPackage.getJump_page());
                            banner.setJump_url(withdrawPackage.getJump_url());
                            EventBus.post(6, banner);

                            // 日常任务
                            if (withdrawPackage.getGroup_type() == 3) {
                                EventBus.post("refresh_daily_task_anim", true);
                            }
                        }
                    }
                }
                dismissAllowingStateLoss();
                break;
            // The guide animation only runs for the new-user success case inside WithdrawActivity.
            // The dialog closes in every case.
            case 4:
                //提现成功
                if (dialogParam != null && dialogParam.isNumans() && getActivity() instanceof WithdrawActivity) {
                    ((WithdrawActivity) getActivity()).showGuideAnimation();
                }
                dismissAllowingStateLoss();
                break;
            // If the chosen account is bound, the withdraw_type is stored first so the next step
            // can read it. A first withdrawal goes straight to confirmation (type 6). A later one
            // goes to phone binding (type 7) when withdraw_bind_phone is set, and to confirmation
            // otherwise. If the account is not bound, the presenter starts WeChat or Alipay
            // binding and this dialog stays open. With no logged-in user, nothing happens.
            case 5:
                // 选择提现方式，检查是否绑定
                User user = UserManager.getUser();
                if (user != null) {
                    if (selectedPayWay == 0 ? user.isBindWx() : user.isBindAli()) {
                        // 判断是否是首次提现
                        if (dialogParam != null) {
                            // 非首次提现
                            if (!dialogParam.isIs_first_withdraw()) {
                                if (dialogParam.isWithdraw_bind_phone()) {
                                    if (getActivity() != null) {
                                        dialogParam.setWithdraw_type(selectedPayWay);
                                        ManagerHolder.getInstance().getPayManager()
                                                .getCommonWithdrawDialogWithPackage(7, dialogParam, withdrawPackage)
                                                .showAllowingStateLoss(getActivity().getSupportFragmentManager(), CommonWithdrawDialog.class.getSimpleName());
                                    }
                                } else {
                                    dialogParam.setWithdraw_type(selectedPayWay);
                                    submitWithdraw(dialogParam, withdrawPackage);
                                }
                            } else {
                                dialogParam.setWithdraw_type(selectedPayWay);
                                submitWithdraw(dialogParam, withdrawPackage);
                            }
                        }
                        dismissAllowingStateLoss();
                    } else {
                        if (selectedPayWay == 0) {
                            // 绑定微信
                            if (presenter != null) {
                                presenter.bindWeChat();
                            }
                        } else if (selectedPayWay == 1) {
                            // 绑定支付宝
                            if (presenter != null) {
                                presenter.bindAlipay();
                            }
                        }
                    }
                }
                break;
            // Needs a presenter, a package and a param; without them the click does nothing. This
            // dialog is not dismissed here; showWithdrawResult and showAccount are the methods
            // that close it.
            case 6:
                // 提现账户确认
                if (presenter != null && withdrawPackage != null && dialogParam != null) {
                    presenter.withdraw(dialogParam.getWithdraw_type(), withdrawPackage);
                }
                break;
            case 7:
                // 绑定手机
                String phone = mEtCaptchaPhone.getText().toString().trim();
                String captcha = mEtCaptcha.getText().toString().trim();
                if (presenter != null) {
                    presenter.bindAccount(phone, captcha);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same whole-number rule as the task progress. For example, 12.0 becomes "12" and 0.3
     * becomes "0.3".
     */
    private String formatAmount(double amount) {
        // 去掉小数位为0的数字
        return amount * 100 % 100 == 0 ? String.valueOf((int) amount) : String.valueOf(amount);
    }

    @Override
    public void showWithdrawResult(double amount, String accountId, double nextAmount) {
        if (withdrawPackage != null) {
            if (withdrawPackage.getGroup_type() == 1 && dialogParam.isIs_first_withdraw()) {
                if (getActivity() instanceof WithdrawActivity) {
                    ((WithdrawActivity) getActivity()).requestUnionAd("WithdrawSuc");
                }
                if (dialogParam != null) {
                    dialogParam.setWithdraw_sum(formatAmount(amount));
                    dialogParam.setNumans(true);
                }
                requestWithdrawResult(dialogParam);
            } else if (withdrawPackage.getIs_quick() == 1) {
                if (getActivity() instanceof WithdrawActivity) {
                    ((WithdrawActivity) getActivity()).requestUnionAd("WithdrawSuc");
                }
                if (dialogParam != null) {
                    dialogParam.setWithdraw_sum(formatAmount(amount));
                    dialogParam.setNumans(false);
                }
                requestWithdrawResult(dialogParam);
            } else {
                getAppConfig().getPayManager().openWithdrawSuccess(formatAmount(amount), accountId, nextAmount);
            }
        }
        if (getActivity() instanceof WithdrawActivity) {
            ((WithdrawActivity) getActivity()).refreshData();
        }

        dismissAllowingStateLoss();
    }

    @Override
    public void showAccount(String account) {
        if (getActivity() != null) {
            WithdrawDialogParam dialogParam = new WithdrawDialogParam();
            dialogParam.setContent(account);
            ManagerHolder.getInstance().getPayManager()
                    .getCommonWithdrawDialogWithPackage(0, dialogParam, null)
                    .showAllowingStateLoss(getActivity().getSupportFragmentManager(), CommonWithdrawDialog.class.getSimpleName());
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void setType(int payWay) {
        if (payWay == 0) {
            // 手机已绑定，进入提现账号确认
            hideKeyboard();
            if (getActivity() instanceof WithdrawActivity) {
                ((WithdrawActivity) getActivity()).resetBindPhone();
            }
            dialogParam.setWithdraw_bind_phone(false);
            submitWithdraw(dialogParam, withdrawPackage);
        } else {
            // 判断是否是首次提现
            if (dialogParam != null) {
                // 非首次提现
                if (!dialogParam.isIs_first_withdraw()) {
                    if (dialogParam.isWithdraw_bind_phone()) {
                        if (getActivity() != null) {
                            dialogParam.setWithdraw_type(selectedPayWay);
                            ManagerHolder.getInstance().getPayManager()
                                    .getCommonWithdrawDialogWithPackage(7, dialogParam, withdrawPackage)
                                    .showAllowingStateLoss(getActivity().getSupportFragmentManager(), CommonWithdrawDialog.class.getSimpleName());
                        }
                    } else {
                        dialogParam.setWithdraw_type(selectedPayWay);
                        submitWithdraw(dialogParam, withdrawPackage);
                    }
                } else {
                    dialogParam.setWithdraw_type(selectedPayWay);
                    submitWithdraw(dialogParam, withdrawPackage);
                }
            }
        }

        dismissAllowingStateLoss();
    }

    /**
     * Opens the account confirmation step (type 6) with the given objects; without an attached
     * activity, it does nothing.
     */
    private void submitWithdraw(WithdrawDialogParam dialogParam, WithdrawPackage withdrawPackage) {
        if (getActivity() != null) {
            ManagerHolder.getInstance().getPayManager()
                    .getCommonWithdrawDialogWithPackage(6, dialogParam, withdrawPackage)
                    .showAllowingStateLoss(getActivity().getSupportFragmentManager(), CommonWithdrawDialog.class.getSimpleName());
        }

    }

    /**
     * Opens the success step (type 4) through the factory that takes no package.
     */
    private void requestWithdrawResult(WithdrawDialogParam dialogParam) {
        if (getActivity() != null) {
            ManagerHolder.getInstance().getPayManager()
                    .getCommonWithdrawDialog(4, dialogParam)
                    .showAllowingStateLoss(getActivity().getSupportFragmentManager(), CommonWithdrawDialog.class.getSimpleName());
        }

    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, the same flags
     * show() sets, then adds this dialog with commitAllowingStateLoss. That lets it be shown after
     * state is saved without an IllegalStateException. If a field lookup fails, the trace is
     * printed and the dialog is still added.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {

        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // The commit runs asynchronously, so the dialog is not yet showing when this method
        // returns.
        ft.commitAllowingStateLoss();
    }

    /**
     * Returns early when detached. Otherwise it hides the soft keyboard using the window token of
     * the dialog's decor view.
     */
    public void hideKeyboard() {
        if (getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getDialog().getWindow() != null) {
            imm.hideSoftInputFromWindow(getDialog().getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
