/*
 * Supports the member-centre screen. getVipInfo loads membership details and getPayInfo requests
 * payment data for a chosen id. Both go through MineService and ResponseTransformer.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.RespPay;
import com.bradabex.hongbao.bean.VipInfo;
import com.bradabex.hongbao.contract3.VipContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MemberCenterModel extends BaseModel implements VipContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MemberCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VipInfo> getVipInfo() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getVipInfo()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<RespPay> getPayInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(MineService.class).buyVip(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup; the injected fields are null afterwards.
        this.gson = null;
        this.application = null;
    }
}
