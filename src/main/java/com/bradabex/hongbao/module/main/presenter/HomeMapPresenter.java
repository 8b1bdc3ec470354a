/*
 * Drives the home map screen by fetching feeds through the model and passing each result to the
 * view: default feeds (withdrawal ticker, banners, community info, new-user badge), red packets
 * near a location, community details, voice rewards and feed actions. mLocation holds the last
 * location whose location-based request succeeded, and updateLocation reruns that request; it is
 * triggered by the "pay_success" event and when a recovery countdown ends. When that request
 * returns no packets but a positive recover time, a one-second countdown starts; its Disposable
 * lives in mDisposable. Server requests are bound to the view's DESTROY event, and all onFailure
 * overrides are empty except in submitFeedAction.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bradabex.hongbao.R;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.CommunityDetails;
import com.bradabex.hongbao.bean.HomeFeeds;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.User;
import com.bradabex.hongbao.bean.VoiceReward;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.HomeContract;
import com.bradabex.hongbao.module.main.model.CommunityDynamicModel;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@FragmentScope
public class HomeMapPresenter extends BasePresenter<HomeContract.Model, HomeContract.HomeView> {

    @Inject
    RxErrorHandler      mErrorHandler;
    @Inject
    Application         mApplication;
    @Inject
    AppManager          mAppManager;
    @Inject
    MapPresenter        mMapPresenter;
    @Inject
    CodeModel           mCodeModel;
    @Inject
    CommunityDynamicModel mCommunityDynamicModel;

    /**
     * Set only inside loadFeedsAtLocation's onNext, so it stays null until a location request
     * succeeds; while null, updateLocation and reloadLocation do nothing.
     */
    private TencentLocation mLocation;
    /**
     * The running recovery countdown. It is not bound to the view lifecycle, so it is disposed
     * here before a new one starts and in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Starts as true and is changed only by the permission callbacks in requestLocationPermission.
     */
    private boolean mLocationGranted = true;

    @Inject
    public HomeMapPresenter(HomeContract.Model model, HomeContract.HomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown first, because its completion calls updateLocation, which would
        // otherwise run on a destroyed presenter.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * EventBus handler for the "pay_success" tag; the bundle is ignored and feeds are reloaded at
     * the stored location.
     */
    @Subscriber(tag = "pay_success")
    public void onFeedSent(Bundle bundle) {
        updateLocation();
    }

    /**
     * Unlike loadFeedsAtLocation, this uses the raw latitude and longitude and passes the list to
     * showFeeds rather than appendFeeds; it returns silently if there is no view or no location.
     */
    public void loadNearbyRedPackets(TencentLocation tencentLocation) {
        if (mRootView == null) {
            return;
        }
        if (tencentLocation == null) {
            return;
        }
        mModel.loadHomeFeeds(tencentLocation.getLatitude(), tencentLocation.getLongitude())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<HomeFeeds>(this) {
                    @Override
                    public void onNext(HomeFeeds feeds) {
                        mRootView.showFeeds(feeds.getHb_list());
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    public void refreshLocationView(TencentLocation tencentLocation) {
        if (mRootView == null) {
            return;
        }
        mRootView.getActivity();
    }

    public boolean getLocationGranted() {
        return mLocationGranted;
    }

    /**
     * Feeds are hidden before the request. RetryWithDelay(1, 1) resubscribes once after one second
     * before the failure reaches the subscriber.
     */
    public void loadHomeFeeds() {
        mRootView.hideFeeds();
        mModel.loadHomeFeedsDefault()
                .retryWhen(new RetryWithDelay(1, 1))
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<HomeFeeds>(this) {
                    @Override
                    public void onNext(HomeFeeds feeds) {
                        List<User> withdrawList = feeds.getWithdraw_message();
                        // The title changes only when there are withdrawal entries. Each entry
                        // becomes "恭喜<nick>成功提现<money>元" with the nickname and amount in the
                        // red-packet color; a null nickname gives an empty string. The trailing
                        // spaces separate entries, so two users produce two such segments in one
                        // line.
                        if (!CollectionUtils.isEmpty(withdrawList)) {
                            int redPackColor = mApplication.getResources().getColor(R.color.color_fc5448);
                            SpannableStringBuilder textBuilder = new SpanUtils().create();
                            for (int i = 0, count = withdrawList.size(); i < count; i++) {
                                User user = withdrawList.get(i);
                                textBuilder.append(new SpanUtils()
                                        .append("恭喜")
                                        .append(user.getNick_name() != null ? user.getNick_name() : "").setForegroundColor(redPackColor)
                                        .append("成功提现")
                                        .append(String.valueOf(user.getMoney())).setForegroundColor(redPackColor)
                                        .append("元                ").create());
                            }
                            mRootView.showTitle(textBuilder);
                        }
                        mRootView.appendBanners(feeds.getBannersFour());
                        mRootView.showBanners(feeds.getBannersHot());
                        mRootView.showBannerItem(feeds.getBanner());
                        mRootView.showCommunityInfo(feeds.getHotList());
                        mRootView.hideBanner();
                        // Skipped entirely in audit mode. A newer_reward of 1 shows a badge with
                        // newer_reward_gold; any other value clears the share state, but only when
                        // the hosting activity is a MainActivity.
                        if (!UserManager.isAudit()) {
                            if (feeds.getNewer_reward() == 1) {
                                mRootView.showBadge(feeds.getNewer_reward_gold());
                            } else {
                                Activity activity = mRootView.getActivity();
                                if (activity instanceof MainActivity) {
                                    ((MainActivity) activity).clearShareState();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });

    }

    /**
     * 主动调用地图更新获得位置
     */
    public void requestMapRefresh() {
        if (mMapPresenter != null) {
            mMapPresenter.locateForFragment();
        }
    }

    /**
     * Does nothing until a location request has succeeded once; after that it both reloads feeds
     * and refreshes the location view.
     */
    public void updateLocation() {
        if (mLocation == null) {
            return;
        }
        loadFeedsAtLocation(mLocation);
        refreshLocationView(mLocation);
    }

    /**
     * Refreshes only the view and sends no request.
     */
    public void reloadLocation() {
        if (mLocation == null) {
            return;
        }
        refreshLocationView(mLocation);
    }

    /**
     * A denial clears the refreshing indicator and records that permission is missing. A grant
     * shows the indicator and asks the map presenter to locate again.
     */
    public void requestLocationPermission() {
        PermissionUtils.permission(PermissionConstants.LOCATION)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onDenied() {
                        mLocationGranted = false;
                        mRootView.setRefreshing(false);
                    }

                    @Override
                    public void onGranted() {
                        mRootView.setRefreshing(true);
                        mLocationGranted = true;
                        requestMapRefresh();
                    }
                }).request();
    }

    /**
     * Stores the location only on success. An empty packet list with a positive recover_time
     * starts the countdown; an empty list with no recover time shows "明天再来" as the title; a
     * non-empty list is appended to what the view already shows.
     */
    public void loadFeedsAtLocation(final TencentLocation location) {
        mModel.loadHomeFeedsByLocation(location)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<HomeFeeds>(this) {

                    @Override
                    public void onNext(HomeFeeds feeds) {
                        mLocation = location;
                        if (CollectionUtils.isEmpty(feeds.getHb_list())) {
                            if (feeds.getRecover_time() > 0) {
                                startRecoverCountdown(feeds.getRecover_time(), feeds.getMax_recover_time());
                            } else {
                                mRootView.showTitle("明天再来");
                            }
                        } else {
                            mRootView.appendFeeds(feeds.getHb_list());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * Passes the result straight to the view; failures are ignored.
     */
    public void loadCommunityDetails(int communityId) {
        mModel.loadCommunityDetails(communityId)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<CommunityDetails>(this) {

                    @Override
                    public void onNext(CommunityDetails details) {
                        mRootView.showCommunityDetails(details);
                    }

                    @Override
                    public void onFailure(int code, String message) {

                    }
                });
    }

    /**
     * Subscribes with extra constructor arguments (null, false), unlike the other requests. A
     * toast appears only when the response is non-null and the reward is positive.
     */
    public void claimVoiceReward(String id) {
        mModel.loadVoiceReward(id)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<VoiceReward>(this, null, false) {
                    @Override
                    public void onNext(VoiceReward voiceReward) {
                        if (voiceReward != null && voiceReward.getReward() > 0) {
                            UserManager.showGoldToast(voiceReward.getReward());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
    }

    /**
     * 启动恢复倒计时
     *
     * @param recoverTime 恢复时间
     */
    private void startRecoverCountdown(long recoverTime, int maxRecoverTime) {
        // Only one countdown may run at a time, so any previous one is cancelled.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // intervalRange emits 0 through recoverTime - 1, one per second, with the first value
        // immediate. Completion calls updateLocation, so the feeds are reloaded once time is up.
        mDisposable = Observable
                .intervalRange(0, recoverTime, 0, 1, TimeUnit.SECONDS)
                .compose(new ResponseTransformer<>())
                .subscribe(empty -> {
                    // For recoverTime 3725 the first tick has 3725 left: hour 1, minute 125/60 =
                    // 2, second 5, giving "01:02:05". The last tick shows 1 second, never 0.
                    long leftSeconds = recoverTime - empty;
                    int hour = (int) (leftSeconds / 60 / 60);
                    int minute = (int) (leftSeconds % (60 * 60) / 60);
                    int second = (int) (leftSeconds % 60);
                    String leftTime = String.format("%02d:%02d:%02d", hour, minute, second);
                    // A percentage of maxRecoverTime still remaining; 3725 left of 7200 gives
                    // about 51.7.
                    float progress = leftSeconds * 1F / maxRecoverTime * 100;
                    mRootView.showLocation(leftTime, progress);
                }, throwable -> {

                }, this::updateLocation);

    }

    /**
     * On success the view updates the count for this feed and action. On failure the view is
     * handed back the given position.
     */
    public void submitFeedAction(String feedId, int action, int position) {
        mCommunityDynamicModel.loadUserByName(feedId, action)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response>(this) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.showCount(feedId, action);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        mRootView.setTabPosition(position);
                    }
                });
    }
}
