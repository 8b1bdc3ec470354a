/*
 * Supplies the walk data from MainApi, with every response passed through ResponseTransformer.
 * getWalkHome also reshapes the returned list before the transformer runs, so the result has at
 * least six day slots followed by one reward item. The bubble and reward methods forward their id
 * or count unchanged.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Walk;
import com.bradabex.hongbao.bean.WalkBubble;
import com.bradabex.hongbao.bean.WalkBubbleList;
import com.bradabex.hongbao.bean.WalkHome;
import com.bradabex.hongbao.bean.WalkReward;
import com.bradabex.hongbao.contract2.WalkContract;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.union.model.TTAdModel;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class WalkModel extends BaseModel implements WalkContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;
    @Inject
    TTAdModel ttAdModel;

    @Inject
    public WalkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }

    @Override
    public Observable<WalkHome> getWalkHome() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getWalkIndex()
                .map(walkHome -> {
                    // Pads the list to six entries with blank Walk items, and when walk_num is 0
                    // the first padding item is marked as today. Example: four walks with walk_num
                    // 0 get two blanks, the first flagged today, for six in all; six or more walks
                    // get no padding.
                    int max = 6;
                    List<Walk> walks = walkHome.getList();
                    int size = walks.size();
                    if (size < max) {
                        for (int i = 0; i < max - size; i++) {
                            Walk walk = new Walk();
                            if (walkHome.getWalk_num() == 0 && i == 0) {
                                walk.setToday();
                            }
                            walks.add(walk);
                        }
                    }

                    // One item of type 1 is always added after the walks, so a response with four
                    // walks ends with seven items. It is marked as rewarded only when is_get is 1,
                    // and it carries sp_reward_gold.
                    Walk walk = new Walk();
                    walk.setItemType(1);
                    walk.setReward(walkHome.getIs_get() == 1);
                    walk.setReward_gold(walkHome.getSp_reward_gold());
                    walks.add(walk);

                    return walkHome;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<WalkBubble> getWalkBubble(String id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).clickBubble(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<WalkReward> getWalkReward(int id) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).exchangeWalk(id)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<WalkReward> getDailyWalkReward() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getWalkSpReward()
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<WalkBubbleList> getWalkBubbles(int count) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getWalkBubble(count)
                .compose(new ResponseTransformer<>());
    }

}
