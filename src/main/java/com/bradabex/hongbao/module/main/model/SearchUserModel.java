/*
 * Backs the user search screen with two MainApi requests. Each is built from the repository
 * manager's Retrofit service and run through ResponseTransformer, so callers receive the
 * transformed stream. The injected Gson and Application are only released in onDestroy, after the
 * base class cleans up.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.SearchUser;
import com.bradabex.hongbao.contract2.UserSearchContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchUserModel extends BaseModel implements UserSearchContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends key and page to the clickPaste endpoint and yields a plain Response rather than a list
     * of users.
     */
    @Override
    public Observable<Response> loadUserSearch(String key, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .clickPaste(key,page)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Passes key, tabKey and page straight to searchUsers and yields the SearchUser result.
     */
    @Override
    public Observable<SearchUser> searchUsers(String key, String tabKey, int page) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .searchUsers(key, tabKey, page)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
