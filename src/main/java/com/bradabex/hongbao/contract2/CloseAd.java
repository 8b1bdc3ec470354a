/*
 * Pairs a model call that sends a close request by unique code with a view method that sets a
 * boolean close state and returns a boolean.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 关闭广告
 */
public interface CloseAd {

    interface CloseAdView extends IView {

        boolean setClose(boolean isClose);

    }

    interface CloseAdModel extends IModel {

        Observable<Response> requestClose(String uniqueCode);

    }

}
