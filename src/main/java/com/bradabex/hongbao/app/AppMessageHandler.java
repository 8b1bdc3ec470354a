package com.bradabex.hongbao.app;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.JumpType;
import com.bradabex.hongbao.feature.account.AccountNavigator;
import com.jess.arms.integration.AppManager;

/**
 * Handles the numbered events that util/EventBus posts to AppManager: 1 the user is logged out
 * (also a lost login, see ResponseSubscriber), so only the login page is left; 3 a permission was
 * refused, its label res id in obj; 6 a banner was clicked, the Banner in obj. Other numbers
 * (push notices) need no handling here.
 */
public class AppMessageHandler implements AppManager.HandleListener {

    @Override
    public void handleMessage(@NonNull AppManager appManager, @NonNull Message message) {
        switch (message.what) {
            case 1:
                UserManager.logout();
                new AccountNavigator().toLoginAndClearStack();
                break;
            case 3:
                if (message.obj instanceof Integer && (Integer) message.obj != 0) {
                    ToastUtils.showShort(String.format("请在设置中开启%s权限",
                            Utils.getApp().getString((Integer) message.obj)));
                }
                break;
            case 6:
                if (message.obj instanceof Banner) {
                    Banner banner = (Banner) message.obj;
                    if (banner.getJump_page() == JumpType.JUMP_TYPE_URL && !TextUtils.isEmpty(banner.getJump_url())) {
                        new AccountNavigator().toWebPage(banner.getJump_url());
                    }
                }
                break;
            default:
                break;
        }
    }
}
