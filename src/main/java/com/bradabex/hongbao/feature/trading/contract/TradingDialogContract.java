/*
 * Sets the roles for the buy/sell dialog. The model submits a trade of a given type, price and
 * amount. The view reports success and a watched gold video, and tells which side (buy or sell) it
 * is on.
 */
package com.bradabex.hongbao.feature.trading.contract;

import android.app.Activity;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.main.model.ActionConstants;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 买入/卖出 dialog 协议
 */
public interface TradingDialogContract {

    interface Model extends IModel {

        /**
         * The tradingType is restricted to the ActionConstants.TypeDef values, the same annotation
         * NavigationManager uses when opening this dialog.
         */
        Observable<Response> trade(@ActionConstants.TypeDef int tradingType, int tradingPrice, int amount);
    }

    interface TradingDialogView extends IView {
        void onTradeSuccess();

        void onGoldVideoWatched();

        boolean isBuy();

        Activity getActivity();
    }

}
