/*
 * Supplies the data behind BlindBoxIndexContract: box detail, opening a box, coupons, notices,
 * goods and index info. All of it is fetched through the BlindBoxApi Retrofit service with a
 * ResponseTransformer composed on. getOrderList builds on getDetail and, outside the hasFree case,
 * getCouponList, merging them into one list of mixed objects in which a detail header and a
 * BlindBoxRate row may precede the goods. Every returned Observable is cold, so no request goes
 * out before subscription.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.blindbox.contract.BlindBoxIndexContract;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxNotice;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxRate;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxDetailModel extends BaseModel implements BlindBoxIndexContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BlindBoxOpenGoods> getOpenResult() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getOpenFreeBox()
                .compose(new ResponseTransformer<>());
    }

    /**
     * hasFree picks between a detail-only request and a zip with the coupon list, and orderType
     * decides whether the header rows are included. For example, orderType 1 with three levels and
     * five goods yields seven items: the detail, the rate row, then the five goods. Any other
     * orderType yields just the five goods.
     */
    @Override
    public Observable<List<Object>> getOrderList(String id, boolean hasFree, int orderType) {
        // With hasFree set, no coupon request is made and the detail is never given a coupon list.
        if (hasFree) {
            return getDetail(id, orderType)
                    .map(new Function<BlindBoxDetail, List<Object>>() {
                        @Override
                        public List<Object> apply(BlindBoxDetail detail) throws Exception {
                            List<Object> objects = new ArrayList<>();
                            // If detail is null the result stays an empty list.
                            if(detail != null){
                                // Only orderType 1 adds the detail object and the rate row; other
                                // types list goods alone.
                                if(1 == orderType){
                                    objects.add(detail);
                                    // The rate row is added only when level_list has entries, so
                                    // an empty level_list puts the goods directly after the
                                    // detail.
                                    if (!CollectionUtils.isEmpty(detail.getLevel_list())) {
                                        BlindBoxRate rate = new BlindBoxRate();
                                        rate.setLevel_list(detail.getLevel_list());
                                        objects.add(rate);
                                    }
                                }
                                // Goods are appended after any header rows, in the order the
                                // detail holds them.
                                objects.addAll(detail.getGoods_list());
                            }
                            return objects;
                        }
                    });
        }
        // Coupons are loaded alongside the detail and attached to it
        return Observable.zip(getCouponList(id, 0), getDetail(id, orderType),
                new BiFunction<List<BlindBoxCoupon>, BlindBoxDetail, List<Object>>() {
                    // zip waits for one coupon list and one detail before combining them. An error
                    // from either request ends the whole Observable with that error.
                    @Override
                    public List<Object> apply(List<BlindBoxCoupon> coupons, BlindBoxDetail detail) throws Exception {
                        List<Object> objects = new ArrayList<>();
                        if (detail != null) {
                            if (1 == orderType) {
                                // Coupons are attached only in the orderType 1 case; for other
                                // types they are fetched but left out of the result.
                                detail.setCoupon_list(coupons);
                                objects.add(detail);
                                if (!CollectionUtils.isEmpty(detail.getLevel_list())) {
                                    BlindBoxRate rate = new BlindBoxRate();
                                    rate.setLevel_list(detail.getLevel_list());
                                    objects.add(rate);
                                }
                            }
                            objects.addAll(detail.getGoods_list());
                        }
                        return objects;
                    }
                });
    }

    @Override
    public Observable<BlindBoxIndexInfo> getIndexInfo() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getIndexInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * detailType is sent as given. getOrderList passes its orderType here, and that same value
     * also selects the header rows it builds.
     */
    @Override
    public Observable<BlindBoxDetail> getDetail(String id, int detailType) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getDetail(id, detailType)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<BlindBoxNotice>> getNotices() {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getLoopNotice()
                .compose(new ResponseTransformer<>());
    }

    /**
     * Forwards id, couponId, type and num to BlindBoxApi.openBox in that order.
     */
    @Override
    public Observable<BlindBoxOpenGoods> openBox(String id, String couponId, int type, int num) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).openBox(id, couponId, type, num)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Sends id and moneyStr to getBlindBoxCouponList with the literal 1 in the first and last
     * positions; getOrderList passes 0 for moneyStr.
     */
    @Override
    public Observable<List<BlindBoxCoupon>> getCouponList(String id, float moneyStr) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getBlindBoxCouponList(1, id, moneyStr, 1)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Fetches goods through BlindBoxApi.getOpenResult with the box id and the city string.
     */
    @Override
    public Observable<List<BlindBoxGoods>> getGoodsList(String id, String city) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getOpenResult(id, city)
                .compose(new ResponseTransformer<>());
    }
}
