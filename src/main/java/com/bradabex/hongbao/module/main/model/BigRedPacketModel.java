/*
 * Loads a feed's red-packet action by delegating to a WelfareRedPacketModel. This model creates
 * that inner model in its constructor with the same repository manager and adds one retry to its
 * request. loadFeedDetail returns that retried request directly. requestRedPacketDelayed waits one
 * second, makes the same request and then applies ResponseTransformer. onDestroy clears the
 * injected fields and destroys the inner model as well.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Activity;
import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Feed;
import com.bradabex.hongbao.contract2.FeedDetailActionContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class BigRedPacketModel extends BaseModel implements FeedDetailActionContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    private WelfareRedPacketModel welfareRedPacketModel;

    @Inject
    public BigRedPacketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // The inner model is built with new, so this class owns it and has to call its onDestroy
        // itself.
        welfareRedPacketModel = new WelfareRedPacketModel(repositoryManager);
    }

    private Observable<Feed> requestRedPacket(Activity activity, String feedId) {
        return welfareRedPacketModel.loadFeedAction(activity, feedId)
                .retryWhen(new RetryWithDelay(1, 1));
    }

    private Observable<Feed> requestRedPacketDelayed(final Activity activity, final String feedId) {
        // The timer emits once after 1000 ms, and flatMap only starts the request at that point.
        // Disposing before then means no request is sent.
        return Observable.timer(1000, TimeUnit.MILLISECONDS)
                .flatMap(new Function<Long, ObservableSource<Feed>>() {
                    @Override
                    public ObservableSource<Feed> apply(Long aLong) throws Exception {
                        return requestRedPacket(activity, feedId);
                    }
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
        welfareRedPacketModel.onDestroy();
    }

    @Override
    public Observable<Feed> loadFeedDetail(Activity activity, String feedId, int adCount) {
        return requestRedPacket(activity, feedId);
    }
}
