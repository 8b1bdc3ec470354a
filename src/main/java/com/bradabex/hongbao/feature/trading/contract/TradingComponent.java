/*
 * Declares the model and view roles for a paged list of trading orders. The model fetches orders
 * and cancels one by id. The view shows the orders as a list and also exposes its activity and a
 * hook for a video reward amount.
 */
package com.bradabex.hongbao.feature.trading.contract;

import android.app.Activity;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.TradingOrder;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TradingComponent {
    interface TradingOrderModel extends IModel {
        /**
         * The offset is passed straight to the model, so paging is counted however the
         * implementing model counts it.
         */
        Observable<List<TradingOrder>> getOrders(int offset);

        Observable<Response> cancelOrder(String orderId);
    }

    interface TradingOrderView extends ListView<TradingOrder> {
        Activity getActivity();

        void onVideoReward(int reward);
    }
}
