/*
 * Drives the user's own page. It loads the profile payload, the unread count and a native ad
 * through two models, forwards event-bus notices about avatar and new-version changes to the view,
 * and opens a group-join link. loadMine and loadUnionAd share the mUnionAd and mAdLoaded state, so
 * a profile reload normally also reloads the ad. The ad object is resumed and destroyed along with
 * the page. The network results from loadUnionAd, loadUnreadCount and loadMine are dropped on the
 * fragment's DESTROY event.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.Mine;
import com.bradabex.hongbao.bean.ServerConfig;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.UnreadMsg;
import com.bradabex.hongbao.contract2.UserInfoContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@FragmentScope
public class MinePresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View2>
{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;
    @Inject
    CodeModel mCodeModel;

    /**
     * Holds the ad currently on screen. It is destroyed and replaced when a new ad arrives, and
     * destroyed again in onDestroy.
     */
    private UnionAd mUnionAd;
    /**
     * Set when an ad finishes loading and cleared by the next loadMine, so the profile load that
     * follows an ad load does not fetch another ad.
     */
    private boolean mAdLoaded;

    @Inject
    public MinePresenter(UserInfoContract.Model model, UserInfoContract.View2 rootView)
    {
        super(model, rootView);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        // The field stays null until the first ad loads, hence the check before destroying it
        // after the base teardown.
        if (mUnionAd != null) {
            mUnionAd.destroy();
        }
    }

    /**
     * Invoked on ON_RESUME of the observed lifecycle so the current ad can resume. It does nothing
     * before the first ad has loaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (mUnionAd != null) {
            mUnionAd.resume();
        }
    }

    /**
     * Called by the event bus for events tagged on_avatar_update; the string is passed to the view
     * as it is.
     */
    @Subscriber(tag = "on_avatar_update")
    public void updateAvatar(String s) {
        mRootView.showAvatar(s);
    }

    /**
     * Called for main_has_new_version events; the flag goes straight to the view's setVisible.
     */
    @Subscriber(tag = "main_has_new_version")
    public void hasNewVersion(Boolean hasNewVersion) {
        mRootView.setVisible(hasNewVersion);
    }

    public void loadUnionAd() {
        // The ad width is SizeUtils.px2dp(ScreenUtils.getAppScreenWidth()) minus 46. For example, 400 gives 354.
        int width = SizeUtils.px2dp(ScreenUtils.getAppScreenWidth()) - 46;
        mCodeModel.loadAdWithFloat("MyPage", mRootView.getActivity(), width)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        mAdLoaded = true;
                        // The previous ad is destroyed before the field is overwritten, so only
                        // one ad object is held at a time.
                        if (mUnionAd != null) {
                            mUnionAd.destroy();
                        }
                        mUnionAd = unionAd;
                        mRootView.showAdView(unionAd.getNativeView(mRootView.getActivity()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void loadUnreadCount() {
        mModel.loadUnreadCount()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Integer>(this) {
                    @Override
                    public void onNext(Integer integer) {
                        mRootView.showUnreadCount(integer);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void loadMine() {
        mModel.loadMine()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Mine>(this, null, false) {
                    // The first loadMine sees mAdLoaded false and calls loadUnionAd; when that ad
                    // arrives, the flag becomes true. The next loadMine skips the ad and resets
                    // the flag to false, and the one after that reloads the ad again. If the ad
                    // request fails, the flag stays false and every loadMine retries it.
                    @Override
                    public void onNext(Mine mine) {
                        // Skip one ad reload right after an ad has just been loaded
                        if (!mAdLoaded) {
                            loadUnionAd();
                        } else {
                            mAdLoaded = false;
                        }
                        // The same user object feeds both the header and the detail section.
                        // menu_top goes to the bottom banner slot, banner_lb to the main banner
                        // slot and menu_bottom to the middle slot.
                        mRootView.showUser(mine.getUser());
                        mRootView.showUserDetail(mine.getUser());
                        mRootView.showBottomBannerList(mine.getMenu_top());
                        mRootView.showBannerList(mine.getBanner_lb());
                        mRootView.showMidBannerList(mine.getMenu_bottom());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        
                    }
                });
    }

    /**
     * The group key from the server config is appended to the end of the link. A missing config or
     * an empty key falls back to the fixed key written in the code. Starting the activity throws
     * when no installed app handles the link; that is caught and reported to the user as a
     * message.
     */
    public void joinQqGroup() {
        String qqGroup = null;
        ServerConfig serverConfig = UserManager.getServerConfig();
        if (serverConfig != null) {
            qqGroup = serverConfig.getQq_qun();
        }
        String uri = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                + (TextUtils.isEmpty(qqGroup) ? "YOUR_QQ_GROUP_KEY" : qqGroup);
        Intent intent = new Intent();
        intent.setData(Uri.parse(uri));
        try {
            mRootView.getActivity().startActivity(intent);
        } catch (Exception e) {
            mRootView.showMessage("未安装手Q或安装的版本不支持");
        }
    }

    /**
     * Reads the unread-message object stored in the app component's extras cache under
     * mine_unread_msg. The new-message mark is set only when that object exists and its total
     * count is above zero, so a count of 0 or a missing entry clears it.
     */
    public void checkUnreadMsg() {
        UnreadMsg unreadMsg = (UnreadMsg) ArmsUtils.obtainAppComponentFromContext(mApplication).extras().get("mine_unread_msg");
        mRootView.setNewMsg(unreadMsg != null && unreadMsg.getTotalCount() > 0);
    }
}
