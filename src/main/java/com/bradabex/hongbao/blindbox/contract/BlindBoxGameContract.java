/*
 * Declares the game page's view and model. The view exposes its box id and host activity. It
 * receives index data, index info, wish info, goods, goods pages, coupons, open results and level
 * progress. The model supplies each of these as an RxJava Observable, from stock counts through to
 * the open-box call.
 */
package com.bradabex.hongbao.blindbox.contract;

import android.app.Activity;

import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndex;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxWishInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p> Description: 游戏页 Contract </p>
 */
public interface BlindBoxGameContract {

    interface ListView extends com.bradabex.hongbao.app.list.ListView<BlindBoxGoods> {

        String getBoxId();

        Activity getActivity();

        void showIndex(BlindBoxIndex data, boolean needScrollToZero);

        void showIndexInfo(BlindBoxIndexInfo indexInfo);

        void showWishInfo(BlindBoxWishInfo wishInfo);

        void showGoods(List<BlindBoxGoods> goodsList);

        void showGoodsPage(String boxId, List<BlindBoxGoods> goodsList,
                           String levelGoodsId, String levelGoodsName, String levelGoodsCover);

        void showCoupons(List<BlindBoxCoupon> coupons);

        /**
         * amount arrives as a float and price as a long, so the view handles two numeric types for
         * the same result.
         */
        void showOpenResult(String id, float amount, long price, List<BlindBoxCoupon> couponList);

        /**
         * Takes the same price, leftPrice and level arguments as showProgress, and the contract
         * leaves to callers which of the two to use.
         */
        void updateProgress(float price, float leftPrice, int level);

        void showProgress(float price, float leftPrice, int level);
    }

    interface Model extends IModel {

        Observable<Integer> fetchStock(String id);

        Observable<BlindBoxIndexInfo> getIndexInfo();

        Observable<BlindBoxIndex> getIndex();

        Observable<BlindBoxWishInfo> getWishInfo();

        Observable<List<BlindBoxGoods>> getGoodsList(String id, String from);

        /**
         * Pages goods by page number and a type string, whereas getGoodsList selects them by id
         * and a from string.
         */
        Observable<List<BlindBoxGoods>> getGoodsPage(int page, String type);

        Observable<List<BlindBoxCoupon>> getCouponList(String id, float price);

        Observable<List<BlindBoxCoupon>> getCoupons();

        /**
         * money is passed as a String and times as an int. The recycle contract's openBox has the
         * same four-argument shape.
         */
        Observable<BlindBoxOpenGoods> openBox(String id, String money, int times, int from);

        /**
         * A second source of BlindBoxIndexInfo alongside getIndexInfo, taking no arguments and
         * emitting the same type.
         */
        Observable<BlindBoxIndexInfo> getIndexInfoLite();
    }
}
