/*
 * Loads the unread-message summary through MineService.getMessageList for the UnreadContract
 * screen. It applies ResponseTransformer and releases injected references on destroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.UnreadMessage;
import com.bradabex.hongbao.contract3.UnreadContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyMessageModel extends BaseModel implements UnreadContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MyMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UnreadMessage> getUnreadMessage() {
        return mRepositoryManager.obtainRetrofitService(MineService.class).getMessageList()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup.
        this.gson = null;
        this.application = null;
    }
}
