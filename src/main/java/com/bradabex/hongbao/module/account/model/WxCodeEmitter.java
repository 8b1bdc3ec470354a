/*
 * Bridges the WeChat code callback into an RxJava emitter: the code is emitted inside a new User,
 * and then the stream completes.
 */
package com.bradabex.hongbao.module.account.model;

import com.bradabex.hongbao.bean.User;

import io.reactivex.ObservableEmitter;

class WxCodeEmitter implements WxCodeCallback {

    final ObservableEmitter emitter;
    final AccountBindModel model;

    WxCodeEmitter(AccountBindModel model, ObservableEmitter emitter) {
        this.model = model;
        this.emitter = emitter;
    }

    @Override
    public void onWxCodeReceived(String code) {
        User user = new User();
        user.setWx_code(code);
        emitter.onNext(user);
        emitter.onComplete();
    }
}
