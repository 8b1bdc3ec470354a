/*
 * Declares the recycle page. The model fetches recycle info, recycles goods by ids and a count,
 * and loads index info, coupons, pay coupons, goods lists, a single goods item and open results.
 * The view receives each of these, plus a count and an empty state.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxRecycle;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p> Description: 盲盒回收 Contract </p>
 */
public interface BlindBoxRecycleContract {

    /**
     * Object as the item type lets the list hold rows of any kind, while the typed show methods
     * carry everything else.
     */
    interface ListView extends com.bradabex.hongbao.app.list.ListView<Object> {

        void showGoods(BlindBoxGoods goods);

        void showIndexInfo(BlindBoxIndexInfo indexInfo);

        void showCoupons(List<BlindBoxCoupon> coupons);

        void showPayCoupons(List<BlindBoxCoupon> payCoupons);

        void showGoodsList(String name, List<BlindBoxGoods> goodsList);

        void showGoodsPage(String boxId, List<BlindBoxGoods> goodsList,
                           String levelGoodsId, String levelGoodsName, String levelGoodsCover);

        void showCount(int count);

        void showEmptyView();
    }

    interface Model extends IModel {

        Observable<BlindBoxRecycle> getRecycleInfo(String id);

        /**
         * ids is a single String rather than a list, and num gives the count that goes with it.
         */
        Observable<Response> recycleGoods(String ids, int num);

        Observable<BlindBoxIndexInfo> getIndexInfo();

        Observable<List<BlindBoxCoupon>> getCouponList(String id, float price);

        /**
         * Takes the same id and price arguments as getCouponList but emits a separate list, which
         * showPayCoupons receives.
         */
        Observable<List<BlindBoxCoupon>> getPayCoupons(String id, float price);

        Observable<List<BlindBoxGoods>> getGoodsList(String id, String from);

        Observable<BlindBoxOpenGoods> openBox(String id, String money, int times, int from);

        Observable<BlindBoxGoods> getGoodsById(String id);
    }
}
