/*
 * Supplies the idiom-guessing screen with three network streams. Each one is obtained from the
 * MainApi Retrofit service through the repository manager and passed through ResponseTransformer
 * before the presenter subscribes. The model is activity-scoped, so one instance serves one
 * activity component. GuessIdiomSpRewardModel also builds its own instance to reuse getNextIdiom.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.contract2.GuessIdiomContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.main.model.bean.Idiom;
import com.bradabex.hongbao.module.main.model.bean.IdiomSubject;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GuessIdiomModel extends BaseModel implements GuessIdiomContract.IdiomModel {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public GuessIdiomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IdiomSubject> getIdiomSubject() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getNextWords()
                .compose(new ResponseTransformer<>());
    }

    /**
     * Sends the answer key together with the question id to the replyWords endpoint, and emits the
     * server's Idiom reply to that answer.
     */
    @Override
    public Observable<Idiom> getIdiom(String key, String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .replyWords(key, id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Idiom> getNextIdiom() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getWordsIndex()
                .compose(new ResponseTransformer<>());
    }

    /**
     * Drops the injected references after the base cleanup, so a destroyed model keeps no
     * Application reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
