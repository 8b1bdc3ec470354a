/*
 * Contract for a paged list of goods orders. The view is a ListView of GoodsOrder that also shows
 * counts and blind box goods. The model returns Observables for order pages, goods counts, blind
 * box goods and opened goods, and for confirm and delete actions.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.GoodsOrder;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BlindBoxOrder {
    interface BlindBoxOrderView extends ListView<GoodsOrder> {
        /**
         * Supplies an int status, the same type as the status parameter of getGoodsOrders.
         */
        int getOrderStatus();

        void onOrderUpdated(int id, String name, String url, String vp);
        void showGoodsCount(Integer count);
        void showBlindBoxGoods(List<BlindBoxGoods> blindBoxGoods);
    }

    interface Model extends IModel {
        Observable<Integer> getGoodsCount(String vp);
        Observable<Response> confirmOrder(String id);
        Observable<List<GoodsOrder>> getGoodsOrders(int status, int pageIndex);
        Observable<BlindBoxOpenGoods> getBlindBoxOpen(int id, int position);
        Observable<List<BlindBoxGoods>> getBlindBoxGoods(String vp, String id);
        Observable<Response> deleteOrder(String id);
    }
}
