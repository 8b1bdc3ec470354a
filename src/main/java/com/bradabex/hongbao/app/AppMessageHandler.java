package com.bradabex.hongbao.app;

import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.JumpType;
import com.bradabex.hongbao.dialog.router.ShanHuDialogRouter;
import com.bradabex.hongbao.feature.account.AccountNavigator;
import com.bradabex.hongbao.module.dialog.ui.fragment.ShanHuDialogFragment;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.main.ui.fragment.FeedAppDownloadFragment;
import com.bradabex.hongbao.navigation.MainNavigator;
import com.elririo.sdklibrary.helper.XQADPage;
import com.elririo.sdklibrary.helper.XQADPageConfig;
import com.jess.arms.integration.AppManager;

/**
 * Handles the numbered events that util/EventBus posts to AppManager: 1 the user is logged out
 * (also a lost login, see ResponseSubscriber): the login page opens over the screens that are
 * open, reusing an open one; 3 a permission was
 * refused, its label res id in obj; 6 a banner was clicked, the Banner in obj, whose jump page's
 * screen opens. Other numbers (push notices) need no handling here.
 */
public class AppMessageHandler implements AppManager.HandleListener {

    @Override
    public void handleMessage(@NonNull AppManager appManager, @NonNull Message message) {
        switch (message.what) {
            case 1:
                UserManager.logout();
                new AccountNavigator().toLoginNewTask(2);
                break;
            case 3:
                if (message.obj instanceof Integer && (Integer) message.obj != 0) {
                    ToastUtils.showShort(String.format("请在设置中开启%s权限",
                            Utils.getApp().getString((Integer) message.obj)));
                }
                break;
            case 6:
                if (message.obj instanceof Banner) {
                    openBanner(appManager, (Banner) message.obj);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the screen the banner's jump page names. Jump pages no screen of the app opens (2 task,
     * 3 news, 8 DanDan, 12 BXM, an ad shown in the banner's place, 13 DuoYou, 15 task ad, 100 voice
     * ad) do nothing.
     */
    private void openBanner(AppManager appManager, Banner banner) {
        MainNavigator navigator = ManagerHolder.getInstance().getMainNavigator();
        switch (banner.getJump_page()) {
            case JumpType.JUMP_TYPE_HOME:
                navigator.toMainIndex(appManager.getTopActivity(), MainActivity.TAB_HOME);
                break;
            case JumpType.JUMP_TYPE_MINE:
                // the mine tab is the third, after home and store
                navigator.toMainIndex(appManager.getTopActivity(), 2);
                break;
            case JumpType.JUMP_XIQU_GAME:
                XQADPage.jumpToAD(new XQADPageConfig.Builder(UserManager.getUserId())
                        .msaOAID(UserManager.getOaid()).build());
                break;
            case JumpType.JUMP_TYPE_WALK:
                navigator.toWalkHome();
                break;
            case JumpType.JUMP_TYPE_URL:
                if (!TextUtils.isEmpty(banner.getJump_url())) {
                    new AccountNavigator().toWebPage(banner.getJump_url());
                }
                break;
            case JumpType.JUMP_TYPE_MINI_GAME:
                navigator.toGameCenter();
                break;
            case JumpType.JUMP_TYPE_DOWNLOAD:
                if (banner.getApp() != null) {
                    navigator.toAppDownload(banner.getApp(), banner.getGold())
                            .show(fragments(appManager), FeedAppDownloadFragment.class.getSimpleName());
                }
                break;
            case JumpType.JUMP_TYPE_SHAN_HU:
                new ShanHuDialogRouter().createShanHuDialog(banner.getId(), banner.getGold())
                        .show(fragments(appManager), ShanHuDialogFragment.class.getSimpleName());
                break;
            default:
                break;
        }
    }

    /** The top activity's fragments, where a jump's dialog is shown. */
    private static FragmentManager fragments(AppManager appManager) {
        return ((FragmentActivity) appManager.getTopActivity()).getSupportFragmentManager();
    }
}
