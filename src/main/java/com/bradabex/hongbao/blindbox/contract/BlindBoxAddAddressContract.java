/*
 * Declares the view callbacks and model calls for adding an address and opening a box with it.
 * Each model call returns an RxJava Observable: a raw Response for submit and update, and
 * otherwise a page of addresses, a stock count, index info or an open result. The view methods
 * take the matching data, and onAddressChanged carries no data at all.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxIndexInfo;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxOpenGoods;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p> Description: 添加地址 Contract </p>
 */
public interface BlindBoxAddAddressContract {

    interface ListView extends com.bradabex.hongbao.app.list.ListView<Object> {

        void showAddressResult(String username, String telephone, String address);

        void showAddressList(List<BlindBoxAddressInfo> addressInfoList);

        void showStock(Integer stock);

        void showIndexInfo(BlindBoxIndexInfo indexInfo);

        void onAddressChanged();
    }

    interface Model extends IModel {

        Observable<Response> submitAddress(String username, String telephones);

        Observable<Response> updateAddress(String addressId, String defaultStatus);

        Observable<List<BlindBoxAddressInfo>> getAddressList(int page);

        Observable<Integer> getStock(String addressId);

        Observable<BlindBoxIndexInfo> getIndexInfo();

        /**
         * Takes a recipient name and telephone on top of the id, money, times and from arguments
         * that the plain openBox calls take.
         */
        Observable<BlindBoxOpenGoods> openBoxWithAddress(String id, String money, int times, int from, String name, String telephone);
    }
}
