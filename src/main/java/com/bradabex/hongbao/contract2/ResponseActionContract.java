/*
 * Declares a model that submits an action by id and int type, emitting a Response, and a view that
 * shows success or failure for that type.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ResponseActionContract {
    public interface Model extends IModel {
        Observable<Response> submitAction(String id, int type);
    }

    public interface View2 extends IView {
        void showResult(boolean success, int type);
    }
}
