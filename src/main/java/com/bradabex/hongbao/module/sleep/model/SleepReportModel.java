/*
 * Activity-scoped data access for the sleep report. fetchReportList requests getSleepReport from
 * the MineService Retrofit interface and passes it through ResponseTransformer, which yields a
 * list of report entries. onDestroy nulls the injected Gson and Application.
 */
package com.bradabex.hongbao.module.sleep.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.SleepReportList;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.bradabex.hongbao.sleep.contract.SleepReportContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@com.jess.arms.di.scope.ActivityScope
public class SleepReportModel extends BaseModel implements SleepReportContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SleepReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<SleepReportList>> fetchReportList() {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getSleepReport()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
