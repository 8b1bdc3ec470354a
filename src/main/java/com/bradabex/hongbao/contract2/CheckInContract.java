/*
 * Declares a check-in model whose one call submits a day string and an int today value and emits a
 * Response; the view adds no callbacks.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Response;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CheckInContract {
    public interface Model extends IModel {
        Observable<Response> submitCheckIn(String day, int today);
    }

    public interface View2 extends IView {
    }
}
