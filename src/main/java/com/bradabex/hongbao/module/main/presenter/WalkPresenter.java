/*
 * Drives the walk screen. loadWalkHome gets the server's walk summary and compares its walk count
 * with a local step estimate. It then asks for bubbles for the difference, loads the banners for
 * position 21 and, outside audit mode, an ad. Other methods claim a walk reward, claim the daily
 * extra reward, or open one bubble, and each reports back to the view through ResponseSubscriber
 * callbacks. The step service is looked up lazily from the app component's extras and cached.
 * onDestroy drops the error handler, app manager and application references.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;
import android.os.RemoteException;
import android.view.View;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.bean.Walk;
import com.bradabex.hongbao.bean.WalkBubble;
import com.bradabex.hongbao.bean.WalkReward;
import com.bradabex.hongbao.contract2.WalkContract;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.widget.MyNativeAdView;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.PreferencesHelper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class WalkPresenter extends BasePresenter<WalkContract.Model, WalkContract.WalkView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;
    @Inject
    BannerModel bannerModel;

    /**
     * Stays null until a lookup finds something. A null result is looked up again on the next
     * getStepCount call.
     */
    private ISportStepInterface stepService;

    @Inject
    public WalkPresenter(WalkContract.Model model, WalkContract.WalkView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    /**
     * If the source is missing or throws, its part is 0. Worked example: 1001 from getCurrentTimeSportStep() and 200
     * from PreferencesHelper.getCurrentStep gives (int)(1701.7 + 200) = 1901, because the cast truncates.
     */
    private int getStepCount() {
        if (stepService == null) {
            // The stored object is cast to ISportStepInterface, so a value of another type under
            // this key throws ClassCastException.
            stepService = (ISportStepInterface) ArmsUtils.obtainAppComponentFromContext(application).extras().get("app_entity_step_interface");
        }
        int stepCount = 0;
        if (stepService != null) {
            try {
                // A RemoteException is only printed, so the result falls back to the PreferencesHelper.getCurrentStep term
                // alone.
                stepCount = stepService.getCurrentTimeSportStep();
            } catch (RemoteException ignored) {
                ignored.printStackTrace();
            }
        }
        // 计步服务的步数乘以 1.7 后，再加上 PreferencesHelper.getCurrentStep 返回的步数
        return (int) (stepCount * 1.7 + PreferencesHelper.getCurrentStep(application));
    }

    public void loadWalkHome() {
        mModel.getWalkHome()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .flatMap(walkHome -> {
                    // These view calls run inside flatMap on whatever thread the model emits on.
                    // Only showBubbleList below is posted to the UI thread explicitly.
                    mRootView.onWalkReady();
                    mRootView.showWalkHome(walkHome);

                    // Taking the count here reads the step service and preferences each time the
                    // summary arrives.
                    int stepCount = getStepCount();
                    int deltaWalkNum = 0;
                    // The delta is never negative. With 1901 local steps and walk_num 1500 it is
                    // 401, while 1200 local steps leave it at 0.
                    if (stepCount > walkHome.getWalk_num()) {
                        deltaWalkNum = stepCount - walkHome.getWalk_num();
                    }
                    // The progress view gets the server's count together with the delta, so it can
                    // show recorded and unrecorded steps separately.
                    mRootView.showWalkProgress(walkHome.getWalk_num(), deltaWalkNum, walkHome.getMax_exchange_num(), walkHome.getExchange_rate(), walkHome.getExchange_num(), walkHome.getWatch_video_num());
                    // The tip gets the full local estimate, not the delta.
                    mRootView.showWalkTip(stepCount);

                    // The bubble request carries only the unrecorded delta, so the bubbles offered
                    // depend on steps the server has not yet counted.
                    return mModel.getWalkBubbles(deltaWalkNum);
                })

                .flatMap(walkBubbleList -> {
                    // Posting to the UI thread makes the bubble list render there, whichever
                    // thread the bubble request delivered on.
                    mRootView.getActivity().runOnUiThread(() -> mRootView.showBubbleList(walkBubbleList));
                    return bannerModel.loadBannersByPosition(21);
                })

                .map(banners -> {
                    // The map returns the banners unchanged and is used only to show them. The
                    // next filter then ends the chain in audit mode, so no ad is requested.
                    mRootView.showWalkBanners(banners);
                    return banners;
                })

                .filter(banners -> !UserManager.isAudit())

                .flatMap(banners ->
                        codeModel.loadAd("WalkHome", mRootView.getActivity()))

                .subscribe(new ResponseSubscriber<UnionAd>(this) {
                    @Override
                    public void onNext(UnionAd unionAd) {
                        View view;
                        if (unionAd.getNativeAd() != null) {
                            view = new MyNativeAdView(mRootView.getActivity(), unionAd.getNativeAd());
                        } else {
                            view = unionAd.getNativeView(mRootView.getActivity());
                        }
                        // The ad view is a MyNativeAdView when the ad has a native ad, and
                        // otherwise a view the ad builds itself. Either way it goes to
                        // onBubbleClick.
                        mRootView.onBubbleClick(view);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure reported to this subscriber only marks the view as ready, and
                        // no ad view is shown.
                        mRootView.onWalkReady();
                    }
                });
    }

    public void receiveWalkReward(final int walkNum, int walkGoldNum) {
        mModel.getWalkReward(walkNum)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<WalkReward>(this, mRootView) {
                    @Override
                    public void onNext(WalkReward walkReward) {
                        // The view gets the claimed walk count together with the normal and VIP
                        // rewards from the reply.
                        mRootView.updateWalkState(walkNum, walkReward.getReward(), walkReward.getVip_reward());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only code 450 gets handling here, and any other failure code does
                        // nothing in this method.
                        if (code == 450) {
                            // Integer division turns steps into a count, so 1020 steps give 20, 49
                            // give 0, and walkGoldNum is passed through unchanged.
                            mRootView.showWalkCount(walkNum / 50, walkGoldNum);
                        }
                    }
                });
    }

    public void loadExtraDouble(Walk walk) {
        // Unlike loadWalkHome, this call is bound until the fragment's DESTROY event.
        mModel.getDailyWalkReward()
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<WalkReward>(this, mRootView) {
                    @Override
                    public void onNext(WalkReward walkReward) {
                        mRootView.setWalkLoading(false);
                        // The amount shown comes from the walk passed in, not from the WalkReward
                        // in the reply. The ad place names are fixed.
                        mRootView.showWalkNotice(walk.getReward_gold(), 0, "Fragmentfeed", "WalkExtraDouble");
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void openBubble(WalkBubble walkBubble, View bubbleView) {
        mModel.getWalkBubble(walkBubble.getId())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<WalkBubble>(this) {
                    @Override
                    public void onNext(WalkBubble openedBubble) {
                        // The type comes from the bubble the caller passed in, while the reward
                        // amounts come from the server's reply.
                        int type = walkBubble.getConfig().getType();
                        mRootView.showBubbleView(type, openedBubble.getLast_reward(), openedBubble.getLast_vip_reward(), openedBubble, bubbleView);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the view still gets its bubble view back, with type 0, zero
                        // rewards and a null bubble, so showBubbleView has to handle null.
                        mRootView.showBubbleView(0, 0, 0, null, bubbleView);
                    }
                });
    }

}
