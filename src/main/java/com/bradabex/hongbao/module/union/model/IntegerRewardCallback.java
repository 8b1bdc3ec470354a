package com.bradabex.hongbao.module.union.model;

import android.app.Activity;

import com.bradabex.hongbao.app.ResponseSubscriber;
import com.bradabex.hongbao.app.http.ServicesException;
import com.bradabex.hongbao.bean.UnionAd;

import io.reactivex.ObservableEmitter;

/**
 * Receives the reply of the reward report for a type-7 code shown through CLAdSdk and hands it on
 * as a UnionAd carrying the reward; a failure ends the load with its code and message.
 */
class IntegerRewardCallback extends ResponseSubscriber<Integer> {

    final CodeModel codeModel;
    final Activity activity;
    final ObservableEmitter<UnionAd> emitter;

    IntegerRewardCallback(CodeModel codeModel, boolean showError, Activity activity, ObservableEmitter<UnionAd> emitter) {
        super(showError);
        this.codeModel = codeModel;
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    public void onNext(Integer reward) {
        UnionAd unionAd = new UnionAd();
        unionAd.setReward(reward);
        emitter.onNext(unionAd);
        emitter.onComplete();
    }

    @Override
    public void onFailure(int code, String msg) {
        emitter.tryOnError(new ServicesException(code, msg));
    }
}
