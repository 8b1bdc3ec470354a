/*
 * Opens account-related screens through ARouter route paths and passes arguments as named extras.
 * Login routes carry a "login_way" int. Web routes pass a URL to the common web page and skip
 * interceptors via greenChannel(). Two methods return fragment instances created by the router
 * instead of starting activities. toLoginAndClearStack also closes the other activities once the
 * login page has opened.
 */
package com.bradabex.hongbao.feature.account;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.bradabex.hongbao.app.constant.AppConfig;
import com.bradabex.hongbao.module.account.model.bean.LoginWay;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;
import com.bradabex.hongbao.module.account.ui.dialog.AccountBindingDialog;
import com.bradabex.hongbao.module.common.ui.fragment.WebForFragment;

public class AccountNavigator {


    /**
     * 跳转登录页
     */
    public void toLoginDefault() {
        // Uses login way 2, the same value toLoginAndClearStack sends.
        toLoginWithWay(2);
    }

    /**
     * 跳转登录页
     *
     * @param loginWay 登录方式
     */
    public void toLoginWithWay(@LoginWay.Val int loginWay) {
        ARouter.getInstance().build("/account/login")
                .withInt("login_way", loginWay)
                .navigation();
    }

    /**
     * 跳转登录页并开启新任务栈
     *
     * @param loginway 登录方式
     */
    public void toLoginNewTask(@LoginWay.Val int loginway) {
        // These flags let the call start from a non-activity context. If a login activity is
        // already in the task, they bring it to the front and close everything above it instead of
        // stacking a second one.
        ARouter.getInstance().build("/account/login")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .withInt("login_way",
                        loginway)
                .navigation();
    }


    /**
     * 跳转用户协议
     */
    public void toUserAgreement() {
        // greenChannel() bypasses ARouter interceptors for this route.
        ARouter.getInstance()
                .build("/common/web")
                .withString("url", AppConfig.userAgreementUrl)
                .greenChannel()
                .navigation();
    }

    public void toForceBind(int isBind) {
        ARouter.getInstance().build("/account/force_bind")
                .withInt("account_bind_type", isBind)
                .navigation();
    }

    public void toLoginAndClearStack() {
        ARouter.getInstance().build("/account/login")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .withInt("login_way", 2)
                .navigation(Utils.getApp(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // 只保留登陆页为根节点，其他页面全部关闭
                        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).appManager()
                                .killAll(new Class[]{LoginActivity.class});
                    }
                });
    }

    public void toWebPage(String url) {
        ARouter.getInstance()
                .build("/common/web")
                .withString("url", url)
                .greenChannel()
                .navigation();
    }

    public void toPrivacyPolicy() {
        ARouter.getInstance()
                .build("/common/web")
                .withString("url", AppConfig.privacyPolicyUrl)
                .greenChannel()
                .navigation();
    }

    /**
     * For a fragment route, navigation() returns a new fragment with these extras as its
     * arguments. The cast fails at runtime if the route maps to another type.
     */
    public AccountBindingDialog getAccountBindingDialog(String nichName, String accountBindTime, int accountBalance, String bindToken) {
        return (AccountBindingDialog) ARouter.getInstance()
                .build("/account/account_bind")
                .withString("user_nickname", nichName)
                .withString("account_login_time", accountBindTime)
                .withInt("account_balance", accountBalance)
                .withString("bind_token", bindToken)
                .navigation();
    }

    /**
     * Same pattern: returns the web fragment carrying the URL and a flag for hiding its tools.
     */
    public WebForFragment getWebFragment(String url, boolean hideTools) {
        return (WebForFragment) ARouter.getInstance()
                .build("/common/webfragment")
                .withString("url", url)
                .withBoolean("hide_tools", hideTools)
                .navigation();
    }
}
