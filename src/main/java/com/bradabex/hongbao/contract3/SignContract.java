/*
 * Pairs a view that exposes its host Activity with a model that requests a sign result as an
 * Observable Response.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 签到
 * </pre>
 */
public interface SignContract {

    interface View2 extends IView {

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<Response> getSignResult();
    }
}
