/*
 * Defines the recharge MVP contract. The view supplies its Activity and string coordinates and
 * displays amount options and a Place. The model returns Observables for the current place, the
 * amount list, publishing a paid feed and querying a payment by order number.
 */
package com.bradabex.hongbao.contract;

import android.app.Activity;

import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.bean.RechargeAmount;
import com.bradabex.hongbao.bean.RespPay;
import com.bradabex.hongbao.module.feed.model.constant.HbTypes;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 充值
 */
public interface RechargeContract {

    interface View2 extends IView {

        Activity getActivity();

        String getLongitude();

        String getLatitude();

        void showAmounts(List<RechargeAmount> amounts);

        void showPlace(Place place);
    }

    interface Model extends IModel {

        /**
         * Latitude comes before longitude. Both are plain strings, so a swapped call still
         * compiles.
         */
        Observable<Place> getCurrentPlace(String latitude, String longitude);

        Observable<List<RechargeAmount>> getRechargeAmounts();

        /**
         * The type argument is restricted by the HbTypes.HbTypeDef annotation, and the place
         * argument is passed alongside the separate location and longitude strings.
         */
        Observable<RespPay> publishFeed(String userId, String amount, List<String> imgUrls,
                                        @HbTypes.HbTypeDef int type, String location, String longitude, Place place);

        Observable<RespPay> queryPay(String orderNo);
    }
}
