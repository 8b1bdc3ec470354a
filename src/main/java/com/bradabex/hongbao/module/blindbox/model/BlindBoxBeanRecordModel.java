/*
 * Fetches pages of BlindBoxBeanRecord entries for BlindBoxBeanRecordContract within a fragment
 * scope. getBeanRecordList asks the repository manager for the BlindBoxApi Retrofit service, calls
 * getBeanRecord with the page number and composes a ResponseTransformer. Nothing is sent until the
 * returned Observable is subscribed.
 */
package com.bradabex.hongbao.module.blindbox.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.blindbox.contract.BlindBoxBeanRecordContract;
import com.bradabex.hongbao.module.blindbox.model.api.BlindBoxApi;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxBeanRecord;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class BlindBoxBeanRecordModel extends BaseModel implements BlindBoxBeanRecordContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlindBoxBeanRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The page number is forwarded unchanged; each call builds a new request and nothing is cached
     * here.
     */
    @Override
    public Observable<List<BlindBoxBeanRecord>> getBeanRecordList(int page) {
        return mRepositoryManager.obtainRetrofitService(BlindBoxApi.class)
                .getBeanRecord(page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
