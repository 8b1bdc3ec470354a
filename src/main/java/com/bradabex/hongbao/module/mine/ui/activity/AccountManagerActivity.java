/*
 * Shows whether the user's phone, WeChat and Alipay are bound and lets the user bind, rebind or
 * unbind them. refreshBindState reads the current User from UserManager, fills the labels and
 * installs new listeners that capture that snapshot. setType, showCount and the bind-phone result
 * therefore redraw through refreshBindState. A tap on a check box never keeps its new state: it
 * starts a presenter call, dialog or toast, and the box is set back until the next refresh.
 * suppressCheckEvents keeps the code's own setChecked calls away from that logic.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ViewCollections;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.contract3.RedPacketContract;
import com.bradabex.hongbao.di.component2.AccountManagerComponentImpl;
import com.bradabex.hongbao.di.provider2.AccountManagerModule;
import com.bradabex.hongbao.module.main.ui.dialog.InviteSucDialogFrag;
import com.bradabex.hongbao.module.mine.presenter.AccountManagerPresenter;
import com.bradabex.hongbao.module.mine.ui.dialog.WithdrawBindDialog;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/account/manager")
public class AccountManagerActivity extends BaseActivity<AccountManagerPresenter> implements RedPacketContract.View2 {

    @BindView(R.id.mine_tv_manager_phone)
    TextView mTvPhone;
    @BindView(R.id.mine_tv_manager_phone_status)
    TextView mTvPhoneStatus;
    /**
     * Index 0 is WeChat and index 1 is Alipay everywhere in this class. mTvItem uses the same
     * order, so both arrays must stay aligned.
     */
    @BindViews({R.id.mine_cb_manager_wechat_status, R.id.mine_cb_manager_alipay_status})
    CheckBox mCbStatus[];

    @BindViews({R.id.mine_tv_manager_wechat_nickname, R.id.mine_tv_manager_alipay_nickname})
    TextView[] mTvItem;

    private WithdrawBindDialog withdrawBindDialog;

    /**
     * Set to true by callers just before they change check states in code. It becomes false again
     * only at the end of refreshBindState, once the new listeners are attached.
     */
    private boolean suppressCheckEvents;

    /**
     * The dialog changes nothing itself. Confirming only opens the verify-mobile page, and cancel
     * just closes the dialog.
     */
    private void showUnbindMobileDialog(){
        CustomDialog customDialog = new CustomDialog();
        customDialog.setGravity(Gravity.LEFT);

        customDialog.setTitle("提示");
        customDialog.setContent("绑定新的手机号后，您的账号只能使用新手机号登录，确定要更换吗？");
        customDialog.setLeftButton(getString(R.string.cancel), view -> customDialog.dismiss());
        customDialog.setRightButton("换绑", view -> {
            getAppConfig().getMineNavigator().openVerifyMobile(this);
            customDialog.dismiss();
        });
        customDialog.setShowCloseButton(false);
        customDialog.showDialog(getSupportFragmentManager());
    }

    private void refreshBindState() {
        User defaultUser = UserManager.getUser();
        // A null or empty mobile both count as unbound, because TextUtils.isEmpty treats them the
        // same.
        boolean isBindMobile = !TextUtils.isEmpty(defaultUser.getMobile());
        if (isBindMobile) {
            mTvPhoneStatus.setText(defaultUser.getMobile());
            mTvPhoneStatus.setTextColor(getResources().getColor(R.color.colorTextPrimary));
        } else {
            mTvPhoneStatus.setText("未绑定");
            mTvPhoneStatus.setTextColor(getResources().getColor(R.color.colorTextTertiary));
        }
        // The listener is replaced on every refresh so it sees the latest snapshot. With a bound
        // phone, rebinding needs WeChat or Alipay bound, otherwise a toast is shown. With no
        // phone, the tap goes to bindPhone.
        mTvPhone.setOnClickListener(v -> {
            if (isBindMobile) {
                if (defaultUser.isBindWx() || defaultUser.isBindAli()) {
                    showUnbindMobileDialog();
                } else {
                    ToastUtils.showShort("请至少绑定微信或支付宝中的一个");
                }
            } else {
                bindPhone();
            }
        });
        ViewCollections.run(mCbStatus, (checkBox, index) -> {
            // Example: at index 1 with Alipay bound and name "abc", the label becomes "（abc）". A
            // bound account with an empty name shows an empty label, the same as an unbound one.
            boolean isBind = index == 0 ? defaultUser.isBindWx() : defaultUser.isBindAli();
            String nickName = index == 0 ? defaultUser.getWx_name() : defaultUser.getAli_name();
            if (isBind) {
                mTvItem[index].setText(TextUtils.isEmpty(nickName) ? "" : String.format("（%s）", nickName));
            } else {
                mTvItem[index].setText("");
            }
            // This runs before the new listener is attached, so only the listener from an earlier
            // refresh can fire here. suppressCheckEvents is what keeps that old listener from
            // starting a bind or unbind.
            mCbStatus[index].setChecked(isBind);
            mCbStatus[index].setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (suppressCheckEvents) {
                    return;
                }
                // Checking an unbound box asks the presenter to start binding. The box is then
                // unchecked at once. CompoundButton does not notify again while it is still inside
                // its own listener call, so this reset does not loop.
                if (isChecked) {
                    if (!isBind) {
                        if (index == 0) {
                            if (presenter != null) {
                                presenter.bindWeChat();
                            }
                        } else {
                            if (presenter != null) {
                                presenter.bindAlipay();
                            }
                        }
                    }
                    mCbStatus[index].setChecked(false);
                } else {
                    // Unchecking opens the unbind dialog only when a phone is bound and the
                    // account is bound. Without a phone, a toast asks for one. In every case the
                    // box is put back to checked.
                    if (isBindMobile) {
                        if (isBind) {
                            showUnbindDialog(index);
                        }
                    } else {
                        ToastUtils.showShort("请先绑定手机号");
                    }
                    mCbStatus[index].setChecked(true);
                }
            });
        });
        // Events are allowed again only after the initial setChecked calls above have run.
        suppressCheckEvents = false;
    }

    /**
     * Index 0 sends account type 1 and index 1 sends type 2 to unbindAccount. These match the
     * codes setType and showCount map back to boxes 0 and 1.
     */
    private void showUnbindDialog(final int index) {
        CustomDialog customDialog = new CustomDialog();
        String type = index == 0 ? "微信" : "支付宝";
        customDialog.setGravity(Gravity.LEFT);
        customDialog.setTitle(String.format("解绑%s", type));
        customDialog.setContent(String.format("当前%s解绑后将无法对该账号进行登录和提现，确定解绑%s吗？", type, type));
        customDialog.setLeftButton(getString(R.string.cancel), view -> customDialog.dismiss());
        customDialog.setRightButton("解绑", view -> {
            if (index == 0) {
                if (presenter != null) {
                    presenter.unbindAccount(1);
                }
            } else {
                if (presenter != null) {
                    presenter.unbindAccount(2);
                }
            }
            customDialog.dismiss();
        });
        customDialog.setShowCloseButton(false);
        customDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AccountManagerComponentImpl.builder()
                .appComponent(appComponent)
                .accountManagerModule(new AccountManagerModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.mine_tv_manager_logout)
    public void onLogoutClick() {
        getAppConfig().getMineNavigator().openLogout();
    }

    @OnClick(R.id.mine_tv_manager_appeal)
    public void onAppealClick() {
        getAppConfig().getMineNavigator().openFeedback(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // First render. No listener is attached yet, so the setChecked calls inside cannot trigger
        // anything even though suppressCheckEvents is false.
        refreshBindState();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_account_manager;
    }

    @Override
    public void setType(int type) {
        // Suppression must come before the setChecked below, or clearing the box would run the
        // bind/unbind listener. Type 1 clears box 0 and any other value clears box 1.
        // refreshBindState then redraws from the stored user and turns events back on.
        suppressCheckEvents = true;
        if (mCbStatus != null && mCbStatus.length > 0) {
            if (type == 1) {
                mCbStatus[0].setChecked(false);
            } else {
                if (mCbStatus.length > 1) {
                    mCbStatus[1].setChecked(false);
                }
            }
        }
        refreshBindState();
    }

    @Override
    public void showPage(int cash) {
        // Shows the invite dialog for the given cash value, tagged with InviteSucDialogFrag's
        // simple class name.
        ManagerHolder.getInstance().getDialogManager().toInviteDialog(cash, true).show(getSupportFragmentManager(), InviteSucDialogFrag.class.getSimpleName());
    }

    @Override
    public void showCount(int type) {
        // Same steps as setType: suppress events, clear the box for the given type, then redraw
        // from the stored user.
        suppressCheckEvents = true;
        if (mCbStatus != null && mCbStatus.length > 0) {
            if (type == 1) {
                mCbStatus[0].setChecked(false);
            } else {
                if (mCbStatus.length > 1) {
                    mCbStatus[1].setChecked(false);
                }
            }
        }
        refreshBindState();
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4103 triggers a refresh, whatever the result code is. Events are
        // suppressed because refreshBindState's setChecked calls would otherwise reach the old
        // listeners.
        if (requestCode == 4103) {
            suppressCheckEvents = true;
            refreshBindState();
        }
    }

    /**
     * The page is opened for a result, and the redraw happens when it returns through
     * onActivityResult.
     */
    public void bindPhone() {
        getAppConfig().getMineNavigator().openBindPhoneForResult(this);
    }
}
