/*
 * Declares loading one order's info by id into the view and cancelling an order by id. The cancel
 * call emits only a raw Response.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOrderInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BlindBoxOrderDetailContract {

    interface View2 extends IView {
        void showOrderInfo(BlindBoxOrderInfo orderInfo);
    }

    interface Model extends IModel {
        Observable<BlindBoxOrderInfo> getOrderInfo(String id);

        Observable<Response> cancelOrder(String id);
    }
}
