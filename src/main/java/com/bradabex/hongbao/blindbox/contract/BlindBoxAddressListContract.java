/*
 * Declares a paged address list: the view lists BlindBoxAddressInfo items, and the model fetches
 * one page per call as an Observable.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p> Description: 地址列表 Contract </p>
 */
public interface BlindBoxAddressListContract {

    interface ListView extends com.bradabex.hongbao.app.list.ListView<BlindBoxAddressInfo> {

    }

    interface Model extends IModel {

        Observable<List<BlindBoxAddressInfo>> getAddressList(int page);
    }
}
