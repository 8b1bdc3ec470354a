/*
 * Supplies topic lists for a search fragment: a keyword search, and collected entries for a type.
 * Both responses arrive wrapped in a SearchGambit, and the map step pulls out its inner list
 * before ResponseTransformer is applied. So callers receive a plain list of PublishGambit.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.PublishGambit;
import com.bradabex.hongbao.bean.SearchGambit;
import com.bradabex.hongbao.contract2.GambitListContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SearchGambitModel extends BaseModel implements GambitListContract.Model {

    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public SearchGambitModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<PublishGambit>> loadGambits(String keyword, String type, int page) {
        // Sends the keyword, the fixed value "2" and the page to searchGambits, then unwraps the
        // list.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .searchGambits(keyword, "2", page)
                .map(SearchGambit::getList)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<PublishGambit>> loadGambitsByType(int type) {
        // Reads collected entries for the given type with the fixed kind "subject", then unwraps
        // the list the same way.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getMyCollect(type, "subject")
                .map(SearchGambit::getList)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Clears the injected references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
