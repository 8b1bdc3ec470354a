/*
 * Serves the screen that shows another user's homepage. It runs a captcha check, reads steal-coin
 * pop-up and index data, steals against an id, and builds paged activity lists. Each method gets a
 * Retrofit service from the repository manager and passes its call through ResponseTransformer, so
 * each call returns an Observable that starts its request on subscription. The two list methods
 * share one shape: on the first page a header object and a label row come before the fetched
 * records, giving an adapter one mixed list of header, label, then items.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.list.PageCounter;
import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.LabelRecord;
import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.bean.OthersHomepageStealGold;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.contract2.OthersHomepageContract;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.module.main.model.bean.LostGold;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.bradabex.hongbao.module.main.model.api.StealCoinApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OthersHomepageModel extends BaseModel implements OthersHomepageContract.Model {

    /**
     * Field-injected after the constructor runs, and cleared again in onDestroy.
     */
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public OthersHomepageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Sends the captcha to checkStealRemain unchanged and emits the plain Response bean.
     */
    @Override
    public Observable<Response> submitCode(String captcha) {
        return mRepositoryManager.obtainRetrofitService(StealCoinApi.class)
                .checkStealRemain(captcha)
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<LostGold> getLostGold() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getStealCoinPop()
                .compose(new ResponseTransformer<>());
    }

    /**
     * The id goes to stealCoin as given; the result comes back as an OthersHomepageStealGold.
     */
    @Override
    public Observable<OthersHomepageStealGold> getStealGold(String id) {
        return mRepositoryManager.obtainRetrofitService(StealCoinApi.class)
                .stealCoin(id)
                .compose(new ResponseTransformer<>());
    }

    /**
     * Fetches one page of records for the head's record id, or an empty id when head is null. The
     * map runs before ResponseTransformer is applied, so the transformer sees the assembled list.
     */
    @Override
    public Observable<List<Object>> getStealList(int page, OthersHomepage head) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getRecordList(page, head != null ? head.getRecord_id() : "")
                .map(list -> {
                    List<Object> objects = new ArrayList<>();
                    // Only the first page gets the header and label, so later pages add plain
                    // records. Example: the first page with 3 records gives [head, label, r1, r2,
                    // r3], and the next page with 3 records gives [r1, r2, r3].
                    if (page == PageCounter.FIRST_PAGE) {
                        objects.add(head);
                        objects.add(new LabelRecord("Ta的最新动态"));

                    }
                    // A null or empty record list adds nothing, so the first page still carries
                    // its header and label on their own.
                    if (!CollectionUtils.isEmpty(list)){
                        objects.addAll(list);
                    }
                    return objects;
                })
                .compose(new ResponseTransformer<>());
    }

    @Override
    public Observable<StealMoney> getStealMoney() {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getStealCoinIndex()
                .compose(new ResponseTransformer<>());
    }


    /**
     * Drops the injected references after the base cleanup, so this model stops holding them once
     * its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * Same shape as getStealList, but reads the current user's own records with getMyRecordList.
     * Head is not sent to the server; it only serves as the first-page header.
     */
    @Override
    public Observable<List<Object>> getOtherStealList(int page, OthersHomepage head) {
        return mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getMyRecordList(page)
                .map(list -> {
                    List<Object> objects = new ArrayList<>();
                    // The first page again leads with head and a fixed label, which differs from
                    // the one in getStealList.
                    if (page == PageCounter.FIRST_PAGE) {
                        objects.add(head);
                        objects.add(new LabelRecord("我的最新动态"));

                    }
                    if (!CollectionUtils.isEmpty(list)){
                        objects.addAll(list);
                    }
                    return objects;
                })
                .compose(new ResponseTransformer<>());
    }
}
