/*
 * Fetches one page of message content from MineService, choosing the kind of message by a flag,
 * and returns it after ResponseTransformer. The injected Gson and Application are released in
 * onDestroy.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.MsgContent;
import com.bradabex.hongbao.contract3.MessageContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CommentMsgModel extends BaseModel implements MessageContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CommentMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * isReply true sends kind 1 and false sends 3, so no other kind can be requested here.
     * Example: page 2 with isReply false requests (2, 3).
     */
    @Override
    public Observable<List<MsgContent>> getMessages(int page, boolean isReply) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getMessageContentList(page, isReply ? 1 : 3)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
