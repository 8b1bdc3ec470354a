/*
 * Callback that turns a received code into a single User emission. The code is stored as the
 * user's wx_code, then the emitter gets onNext followed by onComplete.
 */
package com.bradabex.hongbao.module.mine.model;

import com.bradabex.hongbao.bean.User;

import io.reactivex.ObservableEmitter;

class WxCodeCallback implements com.bradabex.hongbao.module.account.model.WxCodeCallback {

    final CommonWithdrawModel commonWithdrawModel;
    final ObservableEmitter emitter;

    WxCodeCallback(CommonWithdrawModel m, ObservableEmitter o) {
        commonWithdrawModel = m;
        emitter = o;
    }

    @Override
    public void onWxCodeReceived(String code) {
        User user = new User();
        user.setWx_code(code);
        // OnComplete comes right after onNext, so the stream ends after one user.
        emitter.onNext(user);
        emitter.onComplete();
    }
}
