/*
 * Backs a user's home page. getCommunityFollows merges the profile header and that user's articles
 * into one list. The other methods each forward their arguments to one MainApi action
 * (likeArticle, setArticleTop, clickBlack, deleteArticle or clickPaste) and emit its Response.
 * Every call is composed with ResponseTransformer.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract3.CommunityContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PersonalCenterModel extends BaseModel implements CommunityContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PersonalCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Object>> getCommunityFollows(String userId, int vt) {
        // The map runs before ResponseTransformer, so the list passed on is already flattened.
        return mRepositoryManager.obtainRetrofitService(MineService.class).getArticleHome(userId, vt)
                .map(details -> {
                    List<Object> lists = new ArrayList<>();
                    // the user header only belongs on the first page
                    if (vt == 1) {
                        lists.add(details.getUser_info());
                    }
                    // A missing or empty article list adds nothing. Page 1 then holds only the
                    // user info, and later pages are empty. For example, vt 1 with 10 articles
                    // gives 11 elements, and vt 2 gives 10.
                    if (details != null && !CollectionUtils.isEmpty(details.getList())) {
                        lists.addAll(details.getList());
                    }
                    return lists;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getCommunityList(String userId, int vt) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).likeArticle(userId, vt)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getCommunityLikes(String userId, int vt) {
        // Calls setArticleTop with the two arguments as given.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).setArticleTop(userId, vt)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getCommunityComments(String userId, int vt) {
        // Calls clickBlack with userId and vt unchanged.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).clickBlack(userId, vt)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getCommunityDetail(String id) {
        // Calls deleteArticle with the id as given.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).deleteArticle(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> getCommunityPage(String articleId, int vt) {
        // Calls clickPaste with articleId and vt, as the follow models do with their user id.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).clickPaste(articleId, vt)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so no injected references remain.
        this.gson = null;
        this.application = null;
    }
}
