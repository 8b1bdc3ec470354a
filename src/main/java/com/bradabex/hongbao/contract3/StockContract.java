/*
 * Declares a stock list screen whose view adds nothing to ListView and whose model returns stocks
 * for an int type.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Stock;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 股票合约
 * </pre>
 */
public interface StockContract {

    interface View2 extends ListView<Stock> {}

    interface Model extends IModel {

        Observable<List<Stock>> getStocks(int type);
    }
}
