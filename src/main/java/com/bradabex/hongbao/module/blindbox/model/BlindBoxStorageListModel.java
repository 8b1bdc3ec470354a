/*
 * Backs a fragment that pages through stock items and recycles them. getRecordPage fetches one
 * page of stock by offset and limit and flattens the response into a plain goods list.
 * getRecycleInfo and recycleBean send an item id to the exchangeBeans and confirmOrder endpoints.
 * Every request uses the BlindBoxApi service from the repository manager and ResponseTransformer,
 * and onDestroy releases gson and application.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleListContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxRecycle;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BlindBoxStorageListModel extends BaseModel implements BlindBoxRecycleListContract.Model {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public BlindBoxStorageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<BlindBoxGoodsList>> getRecordPage(int offset, int limit) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getUserStock(offset, limit)
                .map(blindBoxStorage -> {
                    List<BlindBoxGoodsList> list = new ArrayList<>();
                    if (blindBoxStorage == null || CollectionUtils.isEmpty(blindBoxStorage.getList())) {
                        return list;
                    }
                    // The check above guarantees at least one element, so get(0) cannot go out of
                    // range. The first element is changed in place: a page of three items with
                    // total_recover T comes back as the same three items, with the first now
                    // carrying T.
                    List<BlindBoxGoodsList> goodsList = blindBoxStorage.getList();
                    // the total recycle amount travels on the first item
                    goodsList.get(0).setTotal_recover(blindBoxStorage.getTotal_recover());
                    // Copying into a fresh list means the caller never receives the response's own
                    // list object.
                    list.addAll(goodsList);
                    return list;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BlindBoxRecycle> getRecycleInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .exchangeBeans(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> recycleBean(String id) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .confirmOrder(id)
                .compose(new ResponseTransformer<>());
    }

}
