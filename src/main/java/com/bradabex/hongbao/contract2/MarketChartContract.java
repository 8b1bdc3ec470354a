/*
 * Declares a model that loads a MarketChart for an int mark type, and a view that draws price and
 * count charts from two separate lists.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.ChartCount;
import com.bradabex.hongbao.bean.ChartPrice;
import com.bradabex.hongbao.bean.MarketChart;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MarketChartContract {
    public interface Model extends IModel {

        Observable<MarketChart> loadMarketChart(int markType);
    }

    public interface View2 extends IView {

        void showPriceChart(List<ChartPrice> chartPrices);

        void showCountChart(List<ChartCount> chartCounts);
    }
}
