/*
 * Pairs a model that requests logout for a given token, emitting a Response, with a view callback
 * named onLogoutSuccess.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 退出登录合约
 * </pre>
 */
public interface LogoutContract {

    interface View2 extends IView {

        void onLogoutSuccess();
    }

    interface Model extends IModel {

        Observable<Response> getLogoutResult(String token);
    }
}
