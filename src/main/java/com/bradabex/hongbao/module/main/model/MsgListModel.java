/*
 * Activity-scoped model that loads one page of messages from MineService and, as a side effect,
 * resets the stored unread message count. The list is returned as the service emits it, without
 * ResponseTransformer.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.bradabex.hongbao.bean.Msg;
import com.bradabex.hongbao.contract2.MsgListContract;
import com.bradabex.hongbao.app.constant.PreferenceKey;
import com.bradabex.hongbao.module.mine.model.MineService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息列表 MsgListContract Model
 */
@ActivityScope
public class MsgListModel extends BaseModel implements MsgListContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public MsgListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The reset runs in doOnNext, so it happens for every page that arrives, page 2 as well as
     * page 1. A failed request emits nothing and leaves the stored count unchanged.
     */
    @Override
    public Observable<List<Msg>> loadMsgs(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getMessageInfo(page, pageSize)
                .doOnNext(msgs -> {
                    //消息阅读即清除消息数
                    SPUtils preferences = SPUtils.getInstance();
                    preferences.put(PreferenceKey.unreadMsgCountFormat, 0);
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
