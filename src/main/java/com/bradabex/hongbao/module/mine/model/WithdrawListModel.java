/*
 * Model that fetches one page of withdrawal records from MineService and unwraps them with
 * ResponseTransformer. Gson and application are injected and cleared in onDestroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Withdraw;
import com.bradabex.hongbao.contract3.WithdrawContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能：提现记录页面逻辑处理
 */
@ActivityScope
public class WithdrawListModel extends BaseModel implements WithdrawContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WithdrawListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<Withdraw>> getWithdraws(int page) {
        // The page number is passed through as given. Any paging rules, such as where the first
        // page starts, are set by the service.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getWithdrawRecords(page)
                .compose(new ResponseTransformer<>());
    }

}
