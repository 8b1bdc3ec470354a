/*
 * Sends address edits and deletions to the server as the model half of BlindBoxOpenContract. Each
 * request method takes the BlindBoxApi Retrofit service from the repository manager given to the
 * constructor, makes one call and composes a ResponseTransformer onto it. The caller gets an
 * Observable that sends nothing until it is subscribed.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.blindbox.contract.BlindBoxOpenContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxAddAddressModel extends BaseModel implements BlindBoxOpenContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxAddAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The eight strings reach BlindBoxApi.editAddress by position in the order received, with
     * addressId first, so callers must keep that order.
     */
    @Override
    public Observable<Response> submitForm(String addressId, String nameStr, String phoneStr, String provinceStr,
                                           String cityStr, String areaStr, String moreStr, String defaultStr) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .editAddress(addressId, nameStr, phoneStr, provinceStr, cityStr, areaStr, moreStr, defaultStr)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Issues BlindBoxApi.deleteAddress with id as the address to remove.
     */
    @Override
    public Observable<Response> getCode(String id) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .deleteAddress(id)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Clears the injected fields after the base teardown; neither may be read once this has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
