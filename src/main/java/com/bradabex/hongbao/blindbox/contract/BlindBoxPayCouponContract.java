/*
 * Declares queries for usable and unusable coupon pages, both keyed by page, box id, a float bean
 * amount and a count.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BlindBoxPayCouponContract {

    interface ListView extends com.bradabex.hongbao.app.list.ListView<BlindBoxCoupon> {

        boolean isSelected();

        String getBoxId();

        float getPrice();

        int getStatus();
    }

    interface Model extends IModel {

        /**
         * Both queries take identical arguments and differ only in which coupon set they emit.
         */
        Observable<List<BlindBoxCoupon>> getUsableCoupons(int page, String id, float bean, int num);

        Observable<List<BlindBoxCoupon>> getUnusableCoupons(int page, String id, float bean, int num);
    }
}
