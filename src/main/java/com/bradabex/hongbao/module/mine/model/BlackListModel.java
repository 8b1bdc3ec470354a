/*
 * Loads pages of related users from MineService and changes a user's state through clickBlack.
 * Before ResponseTransformer sees a loaded page, every entry on it gets paste_status 1. The static
 * markStatus applies the same marking to a list the caller already holds.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.app.UserManager;
import com.bradabex.hongbao.bean.OtherUserInfo;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.contract3.UserListContract;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BlackListModel extends BaseModel implements UserListContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BlackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<OtherUserInfo>> getFollowList(int page, String userId) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .getRelationList(page, userId, UserManager.getUserId())
                .map(list -> {
                    if (!CollectionUtils.isEmpty(list)) {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setPaste_status(1);
                        }
                    }
                    return list;
                })
                .compose(new ResponseTransformer<>());
    }

    /**
     * Marks every listed user as blocked (paste_status 1), as getFollowList does with each page.
     */
    public static void markStatus(List<OtherUserInfo> list) {
        // Lists that CollectionUtils.isEmpty reports as empty are skipped.
        if (!CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPaste_status(1);
            }
        }
    }

    /**
     * userId and followState go to clickBlack as given, and the Response is then transformed.
     */
    @Override
    public Observable<Response> getFollowState(String userId, int followState) {
        return mRepositoryManager.obtainRetrofitService(MineService.class)
                .clickBlack(userId, followState)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
