/*
 * Declares a model that pages completed trading orders by offset, and a list view for them that
 * adds nothing beyond ListView.
 */
package com.bradabex.hongbao.feature.trading.contract;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.TradingOrder;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TradingDoneContract {

    interface Model extends IModel {
        Observable<List<TradingOrder>> getDoneOrders(int offset);
    }

    interface TradingDoneView extends ListView<TradingOrder> {

    }

}
