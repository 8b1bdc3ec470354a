/*
 * Declares a model that loads trading records by page type, and a list view for them that adds
 * nothing beyond ListView.
 */
package com.bradabex.hongbao.feature.trading.contract;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.TradingOrder;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TradingRecordContract {
    interface TradingRecordView extends ListView<TradingOrder> {

    }

    interface Model extends IModel {

        /**
         * The argument is a page type, not an offset like the other order lists, so the caller
         * picks which record set to fetch.
         */
        Observable<List<TradingOrder>> getRecords(int pageType);

    }
}
