/*
 * Runs the screen where the user types an invite code and submits it to the presenter. It also
 * shows the rules text, which is rendered from HTML in a string resource. The presenter talks back
 * through the LogoutContract view interface. Its success callback opens the invite-success dialog
 * on this activity's fragment manager.
 */
package com.bradabex.hongbao.module.mine.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aries.ui.view.radius.RadiusEditText;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.base.BaseActivity;
import com.bradabex.hongbao.contract3.LogoutContract;
import com.bradabex.hongbao.di.component2.InputInviteComponentImpl;
import com.bradabex.hongbao.di.provider2.InputInviteModule;
import com.bradabex.hongbao.module.main.ui.dialog.InviteSucDialogFrag;
import com.bradabex.hongbao.module.mine.presenter.InputInvitePresenter;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/mine/input/invite")
public class InputInviteActivity extends BaseActivity<InputInvitePresenter> implements LogoutContract.View2 {

    /**
     * This field is filled by the view binder before initData runs.
     */
    @BindView(R.id.mine_et_input_invite)
    RadiusEditText mEtInput;
    @BindView(R.id.mine_tv_input_invite_draw)
    TextView mTvDraw;
    @BindView(R.id.mine_tv_input_invite_rule)
    TextView mTvRule;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.mine_activity_input_invite;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with appComponent and inputInviteModule, which differs from the
        // other screens' setAppComponent and setModule builders.
        InputInviteComponentImpl.builder().appComponent(appComponent).inputInviteModule(new InputInviteModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置html
        this.mTvRule.setText(Html.fromHtml(getString(R.string.mine_input_invite_rule)));
    }

    @OnClick(R.id.mine_tv_input_invite_draw)
    public void onDrawClick() {
        // The code is trimmed, so input made only of spaces is submitted as an empty string. No
        // length or format check happens here.
        String inviteCode = this.mEtInput.getText().toString().trim();
        this.presenter.submitInviteCode(inviteCode);
    }

    /**
     * This is the success callback of LogoutContract.View2. On this screen it shows the
     * invite-success dialog, tagged with its class simple name.
     */
    @Override
    public void onLogoutSuccess() {
        // 弹出邀请成功弹窗
        ManagerHolder.getInstance().getDialogManager().toInviteDialog(3000, false)
                .show(getSupportFragmentManager(), InviteSucDialogFrag.class.getSimpleName());
    }
}
