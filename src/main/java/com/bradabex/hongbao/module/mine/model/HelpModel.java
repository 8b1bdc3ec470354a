/*
 * Fetches the help entries from MineService.getHelp and returns them after ResponseTransformer;
 * Gson and Application are injected and then cleared in onDestroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Help;
import com.bradabex.hongbao.contract3.HelpContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HelpModel extends BaseModel implements HelpContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public HelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Help>> getHelps() {
        // There is no paging, so each subscription requests the whole list again.
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getHelp()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
