/*
 * Declares a membership screen: the model fetches VipInfo and payment info for an order number,
 * and the view shows the VipInfo and exposes its Activity.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import com.bradabex.hongbao.bean.RespPay;
import com.bradabex.hongbao.bean.VipInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 会员合约
 * </pre>
 */
public interface VipContract {

    interface View2 extends IView {

        void showVipInfo(VipInfo vipInfo);

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<VipInfo> getVipInfo();

        Observable<RespPay> getPayInfo(String orderNo);
    }
}
