/*
 * Pairs a view with no extra methods and a model that fetches a help status as an Observable
 * Response.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedbackContract {

    interface View2 extends IView {
    }

    interface Model extends IModel {

        Observable<Response> getHelpStatus();
    }
}
