/*
 * Claims a special reward and then moves straight on to the next idiom, chaining the two requests
 * into one stream; it also loads the idiom index on its own. The follow-up request reuses a
 * GuessIdiomModel that this model creates and destroys itself.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.contract2.IdiomContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.main.model.bean.Idiom;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class GuessIdiomSpRewardModel extends BaseModel implements IdiomContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    /**
     * Created here from the same repository manager rather than injected, so this model owns it
     * and is the one that must destroy it.
     */
    private GuessIdiomModel idiomModel;

    @Inject
    public GuessIdiomSpRewardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        this.idiomModel = new GuessIdiomModel(repositoryManager);
    }

    /**
     * The claim response is discarded and only triggers getNextIdiom through flatMap, so an error
     * from the claim ends the stream before the next idiom is requested.
     */
    @Override
    public Observable<Idiom> searchIdiom(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .claimSpReward(id)
                .flatMap(response -> idiomModel.getNextIdiom())
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Idiom> loadIdioms() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getWordsIndex()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
        // The helper is destroyed before the reference is cleared, because nothing else holds it.
        this.idiomModel.onDestroy();
        this.idiomModel = null;
    }

}
