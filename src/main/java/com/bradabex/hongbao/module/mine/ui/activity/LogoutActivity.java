/*
 * Account deletion screen. The user must first toggle agreement with the terms, which enables the
 * logout button. Pressing that button asks for confirmation in a dialog before the presenter logs
 * out. A separate text opens the cancellation terms page in the web navigator.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.contract3.SignContract;
import com.bradabex.hongbao.di.component2.LogoutComponentImpl;
import com.bradabex.hongbao.di.provider2.LogoutModule;
import com.bradabex.hongbao.module.mine.presenter.LogoutPresenter;
import com.bradabex.hongbao.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;

/**
 * <pre>
 *     desc   : 注销账号
 * </pre>
 */
@Route(path = "/mine/logout")
public class LogoutActivity extends BaseActivity<LogoutPresenter> implements SignContract.View2 {

    @BindView(R.id.mine_tv_logout_choose)
    TextView mineTvLogoutChoose;
    @BindView(R.id.mine_btn_logout_logout)
    Button mineBtnLogoutLogout;

    /**
     * 1 means the next choose tap will mark agreement, and 2 means it will clear it; each tap
     * flips the value.
     */
    private int agreementState = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_logout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LogoutComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new LogoutModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.mine_btn_logout_logout, R.id.mine_cl_logout_choose, R.id.mine_tv_logout_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_btn_logout_logout:
                showLogoutDialog();
                break;
            case R.id.mine_cl_logout_choose:
                // Reads the state before flipping. In state 1 a tap shows the red dot, the
                // selected button background and an enabled button, then moves to 2. In state 2 a
                // tap reverses all three and returns to 1.
                mineTvLogoutChoose.setBackground(getResources().getDrawable(agreementState == 1 ? R.drawable.mine_logout_tv_red_dot : R.color.transparent));
                mineBtnLogoutLogout.setBackground(getResources().getDrawable(agreementState == 1 ? R.drawable.mine_logout_btn_rounded_button_pitch_on : R.drawable.mine_logout_btn_rounded_button_unselected));
                mineBtnLogoutLogout.setEnabled(agreementState == 1);
                agreementState = agreementState == 1 ? 2 : 1;
                break;
            case R.id.mine_tv_logout_protocol:
                // Opens AppConfig.cancelUrl through the app's web navigator.
                getAppConfig().getWebNavigator().toWebPage(AppConfig.cancelUrl);
                break;
            default:
                break;
        }
    }

    /**
     * 显示注销提示窗
     */
    public void showLogoutDialog() {
        CustomDialog dialog = new CustomDialog();
        dialog.setContent(getString(R.string.mine_logout_dialog_title));
        // The left button confirms: the dialog closes first, then the presenter's logout runs.
        dialog.setLeftButton(getString(R.string.mine_logout_affirm), v -> {
            dialog.dismiss();
            presenter.logout();
        });
        // The right button only closes the dialog.
        dialog.setRightButton(getString(R.string.mine_logout_think), v -> dialog.dismiss());
        // Hides the close button, so one of the two buttons is used to leave the dialog.
        dialog.setShowCloseButton(false);
        dialog.showDialog(getSupportFragmentManager());
    }

}
