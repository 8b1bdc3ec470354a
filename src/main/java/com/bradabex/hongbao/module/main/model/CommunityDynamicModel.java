/*
 * Loads community lists through MainApi and turns each typed result into a List<Object>, which
 * gives the list methods one common result type whatever the server's item type. The conversion
 * runs before ResponseTransformer and always builds a new list, so an absent or empty result
 * yields an empty list rather than null. Two response shapes occur: a wrapper whose getList is
 * copied, or a bare collection copied directly. Three methods instead return the raw Response from
 * their endpoint. The page argument is forwarded unchanged everywhere.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.CommunityUserContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CommunityDynamicModel extends BaseModel implements CommunityUserContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public CommunityDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Object>> loadFollowers(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .searchCommunities(id, "1", page)
                .map(item -> {
                    // A new ArrayList is filled with addAll, so the emitted list is never the
                    // response's own list, though it holds the same element references. If
                    // item.getList() has 10 entries, bans has those 10 objects. A null item or an
                    // empty list leaves bans empty.
                    List<Object> bans = new ArrayList<>();
                    if (item != null && !CollectionUtils.isEmpty(item.getList())) {
                        bans.addAll(item.getList());
                    }
                    return bans;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> loadFollowing(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .clickPaste(id, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<Response> loadUserByName(String name, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .likeArticle(name, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Object>> loadHotUsers(int page) {
        // getFocusArticles takes only the page and returns a wrapper, so its items are taken from
        // getList as in loadFollowers.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getFocusArticles(page)
                .map(item -> {
                    List<Object> bans = new ArrayList<>();
                    if (item != null && !CollectionUtils.isEmpty(item.getList())) {
                        bans.addAll(item.getList());
                    }
                    return bans;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Object>> loadUserFeeds(String id, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getSubjectRecommend(id, page)
                .map(item -> {
                    List<Object> bans = new ArrayList<>();
                    // Here the server result is itself a collection, so there is no null-wrapper
                    // check or getList step. The same shape recurs in loadUserComments,
                    // loadUserLikes, loadUserGambits and loadUserCommunities.
                    if (!CollectionUtils.isEmpty(item)) {
                        bans.addAll(item);
                    }
                    return bans;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Object>> loadUserComments(String id, int page) {
        // Backed by getLocationRecommend with id and page, and converted in the bare-collection
        // way.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getLocationRecommend(id, page)
                .map(item -> {
                    List<Object> bans = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(item)) {
                        bans.addAll(item);
                    }
                    return bans;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Object>> loadUserLikes(String id, int page) {
        // Backed by getLocationHot with id and page, and converted in the bare-collection way.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getLocationHot(id, page)
                .map(item -> {
                    List<Object> bans = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(item)) {
                        bans.addAll(item);
                    }
                    return bans;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Object>> loadUserGambits(int page) {
        // getMyLikes takes only the page, so no user id reaches this request.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getMyLikes(page)
                .map(item -> {
                    List<Object> bans = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(item)) {
                        bans.addAll(item);
                    }
                    return bans;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<List<Object>> loadUserCommunities(String id, int page) {
        // Backed by getSubjectHot with id and page, and converted in the bare-collection way.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getSubjectHot(id, page)
                .map(item -> {
                    List<Object> bans = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(item)) {
                        bans.addAll(item);
                    }
                    return bans;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<List<Object>> loadRecommendUsers(int page) {
        // getRecommendArticles returns a wrapper, so items come from getList after the null check,
        // as in loadHotUsers.
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getRecommendArticles(page)
                .map(item -> {
                    List<Object> bans = new ArrayList<>();
                    if (item != null && !CollectionUtils.isEmpty(item.getList())) {
                        bans.addAll(item.getList());
                    }
                    return bans;
                })
                .compose(new ResponseTransformer<>());
    }

}
