/*
 * Declares the index page's view and model. The view reports its box id, its host activity and
 * whether this is its first load. It receives goods, paged goods with a level item and an open
 * flag, coupons, an ad keyed by id, and index info. The model emits index info, goods, orders,
 * notices, coupons, detail and open results as Observables.
 */
package com.bradabex.hongbao.blindbox.contract;

import android.app.Activity;

import com.bradabex.hongbao.bean.UnionAd;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxNotice;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p> Description: 首页 Contract </p>
 */
public interface BlindBoxIndexContract {

    interface ListView extends com.bradabex.hongbao.app.list.ListView<Object> {

        String getBoxId();

        Activity getActivity();

        boolean isFirstLoad();

        void showGoods(String boxId, List<BlindBoxGoods> goodsList);

        void showGoodsPage(String boxId, List<BlindBoxGoods> goodsList,
                           String levelGoodsId, String levelGoodsName, String levelGoodsCover, boolean showOpen);

        void showCoupons(List<BlindBoxCoupon> coupons);

        void showAd(String id, UnionAd ad);

        void showIndexInfo(BlindBoxIndexInfo indexInfo);
    }

    interface Model extends IModel {

        Observable<BlindBoxIndexInfo> getIndexInfo();

        Observable<List<BlindBoxGoods>> getGoodsList(String id, String type);

        /**
         * Takes an id, an open flag and a page. Rows come back as Object, matching the list view's
         * Object item type.
         */
        Observable<List<Object>> getOrderList(String id, boolean open, int page);

        Observable<List<BlindBoxNotice>> getNotices();

        Observable<List<BlindBoxCoupon>> getCouponList(String id, float price);

        Observable<BlindBoxDetail> getDetail(String id, int page);

        Observable<BlindBoxOpenGoods> openBox(String id, String money, int times, int style);

        /**
         * Takes no arguments, unlike openBox, so nothing passed in here shapes the result it
         * emits.
         */
        Observable<BlindBoxOpenGoods> getOpenResult();
    }
}
