/*
 * Shows a confirmation dialog for binding another account, reached through the route
 * "/account/account_bind". initView injects the routed nickname, last login time, balance and bind
 * token before inflating the layout. initData then fills the text views from those fields plus the
 * current user's gold. The left button dismisses; the right button runs the listener given to
 * setRightClickListener, or dismisses if none was set. The bind methods hand the token to the
 * presenter that setupFragmentComponent injects.
 */
package com.bradabex.hongbao.module.account.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.account.component.DaggerAccountBindingComponent;
import com.bradabex.hongbao.account.module.AccountBindingModule;
import com.bradabex.hongbao.app.base.BaseDialogFragment;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.module.account.contract.AccountBindingContract;
import com.bradabex.hongbao.module.account.presenter.AccountBindingPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * <pre>
 *     desc : 绑定账号确认页
 * </pre>
 */
@Route(path = "/account/account_bind")
public class AccountBindingDialog extends BaseDialogFragment<AccountBindingPresenter> implements AccountBindingContract.View2{

    @BindView(R.id.main_tv_dialog_account_bind_nickname)
    TextView mTvNickname;
    @BindView(R.id.main_tv_dialog_account_bind_login_time)
    TextView mTvLoginTime;
    @BindView(R.id.main_tv_dialog_account_bind_balance)
    TextView mTvBalance;
    @BindView(R.id.main_tv_dialog_account_bind_visitors_balance)
    TextView mTvVisitorsBalance;
    @BindView(R.id.main_rtv_dialog_account_bind_right)
    TextView mTvRight;

    // 对方昵称
    @Autowired(name = "user_nickname")
    String nickname;
    // 对方上次登录时间
    @Autowired(name = "account_login_time")
    String loginTime;
    // 对方账户余额
    @Autowired(name = "account_balance")
    int balance;
    // 待绑定Token
    @Autowired(name = "bind_token")
    String bindToken;
    //右边 按钮 点击 监听器
    private View.OnClickListener rightClickListener;

    @OnClick(R.id.main_rtv_dialog_account_bind_left)
    public void onLeftClick() {
        dismiss();
    }

    /**
     * Same as bindAccountWithType(0). An empty or null token shows a failure toast and closes the
     * dialog; with a token but no presenter yet, nothing happens.
     */
    public void bindAccount(){
        if (!TextUtils.isEmpty(bindToken)) {
            if (presenter != null) {
                presenter.confirmBind(bindToken, 0);
            }
        } else {
            ToastUtils.showShort("绑定失败！");
            dismiss();
        }
    }

    /**
     * Asks the presenter to confirm the bind with the given type; the token check and the failure
     * path match bindAccount.
     */
    public void bindAccountWithType(int type) {
        if (!TextUtils.isEmpty(bindToken)) {
            if (presenter != null) {
                presenter.confirmBind(bindToken, type);
            }
        } else {
            ToastUtils.showShort("绑定失败！");
            dismiss();
        }
    }

    /**
     * Builds the component with this dialog as the module's view, then injects the presenter field
     * from it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAccountBindingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountBindingModule(new AccountBindingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fills the @Autowired fields from the arguments first, so they are set by the time
        // initData reads them.
        ARouter.getInstance().inject(this);
        return inflater.inflate(R.layout.account_fragment_account_binding, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvNickname.setText(nickname);
        mTvLoginTime.setText(loginTime);
        mTvBalance.setText(String.valueOf(balance));
        // The visitor balance view keeps its layout text when no user is logged in.
        User user = UserManager.getUser();
        if (user != null) {
            mTvVisitorsBalance.setText(String.valueOf(user.getGold()));
        }

        // The listener is read once here, so setRightClickListener has effect only if called
        // before initData runs.
        mTvRight.setOnClickListener(rightClickListener == null ? v -> dismiss() : rightClickListener);
    }

    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
}
