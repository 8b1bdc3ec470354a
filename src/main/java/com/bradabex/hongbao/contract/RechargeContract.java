package com.bradabex.hongbao.contract;

import android.app.Activity;

import com.bradabex.hongbao.bean.Place;
import com.bradabex.hongbao.bean.RechargeAmount;
import com.bradabex.hongbao.bean.RespPay;
import com.bradabex.hongbao.module.feed.model.constant.HbType;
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
         * Longitude comes before latitude. Both are plain strings, so a swapped call still
         * compiles.
         */
        Observable<Place> searchPlace(String longitude, String latitude);

        Observable<List<RechargeAmount>> getAmounts();

        /**
         * type is limited to the HbTypeDef values, and the amount is passed as a string, not a
         * number.
         */
        Observable<RespPay> createOrder(String userId, String amount, List<String> imgUrls,
                                        @HbType.HbTypeDef int type, String location, String longitude, Place place);

        Observable<RespPay> queryOrder(String orderNo);
    }
}
