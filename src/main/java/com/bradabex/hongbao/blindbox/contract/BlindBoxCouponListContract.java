/*
 * Pairs a model call that emits every coupon at once, with no page number, with a view callback
 * that receives that list.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxCoupon;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p> Description: 优惠券列表 Contract </p>
 */
public interface BlindBoxCouponListContract {

    interface View2 extends IView {

        void showCoupons(List<BlindBoxCoupon> coupons);
    }

    interface Model extends IModel {

        Observable<List<BlindBoxCoupon>> getCoupons();
    }
}
