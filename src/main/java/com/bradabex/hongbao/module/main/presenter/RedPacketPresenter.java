/*
 * Handles a red-packet action in one of two ways and refreshes the feed afterwards.
 * handleRedPacketAction sends action 1 to loadRewardAd and every other value to receiveRedPacket.
 * The direct path loads the feed item and refreshes at once. The ad path loads a reward ad through
 * CodeModel and only sets needsRefresh, which onResume consumes so the feed refreshes once the
 * next time the fragment resumes. needsRefresh is the only state shared between these methods.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bradabex.hongbao.app.ManagerHolder;
import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.contract2.FeedDetailContract;
import com.bradabex.hongbao.contract.PayConstants;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RedPacketPresenter extends BasePresenter<FeedDetailContract.Model, FeedDetailContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    AppManager appManager;
    @Inject
    CodeModel codeModel;

    /**
     * Set by a successful ad load and cleared by onResume; it starts false, so a resume with no ad
     * load does not refresh.
     */
    private boolean needsRefresh;

    @Inject
    public RedPacketPresenter(FeedDetailContract.Model model, FeedDetailContract.View2 rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        rxErrorHandler = null;
        appManager = null;
        application = null;
    }

    /**
     * Runs only when the presenter is registered as a lifecycle observer; the flag is cleared
     * before refreshing, so each successful ad load causes one refresh.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (needsRefresh){
            needsRefresh = false;
            mRootView.refreshFeed();
        }
    }

    public void handleRedPacketAction(String hbId, @PayConstants.FeedType int action){
        // Any value other than 1, including 0, takes the direct receive path.
        if (action == 1){
            loadRewardAd(hbId);
        } else {
            receiveRedPacket(hbId);
        }
    }

    private void receiveRedPacket(String hbId) {
        mModel.loadFeed(hbId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber<Feed>(this, mRootView){
                    @Override
                    public void onNext(Feed feed) {
                        // refreshFeed's open listener removes this hbId's marker from the map.
                        mRootView.refreshFeed();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * 加载红包的激励广告，加载成功后在页面恢复时刷新
     */
    private void loadRewardAd(String hbId) {
        String args = buildHbIdParam(hbId);
        // The true flag and the built hb_id text are passed to the model as they are, along with
        // the host activity.
        codeModel.loadAdWithFlag("MapRewardBag", mRootView.getActivity(), true, args)
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<UnionAd>(this, mRootView) {
                               @Override
                               public void onNext(UnionAd unionAd) {
                                   // The refresh is deferred to onResume instead of running here.
                                   needsRefresh = true;
                               }

                               @Override
                               public void onFailure(int code, String msg) {
                               }
                           });
    }

    /**
     * 拼接广告请求需要的hb_id参数
     */
    private String buildHbIdParam(String hbId){
        StringBuilder sb = new StringBuilder();
        // For hbId "42" this yields "hb_id":"42", with the trailing comma included.
        sb.append("\"").append("hb_id").append("\":\"").append(hbId).append("\",");
        return sb.toString();
    }
}
