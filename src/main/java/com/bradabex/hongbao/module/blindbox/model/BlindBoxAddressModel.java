/*
 * Loads one page of saved addresses as the model half of BlindBoxAddressListContract. The request
 * goes through the BlindBoxApi Retrofit service obtained from the injected repository manager and
 * is composed with a ResponseTransformer. The result is an Observable of BlindBoxAddressInfo items
 * that is sent only on subscription.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.blindbox.contract.BlindBoxAddressListContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxAddressInfo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxAddressModel extends BaseModel implements BlindBoxAddressListContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * page is passed straight to BlindBoxApi.getAddressList. This model keeps no paging state, so
     * the caller tracks which page comes next.
     */
    @Override
    public Observable<List<BlindBoxAddressInfo>> getAddressList(int page) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class).getAddressList(page).compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
