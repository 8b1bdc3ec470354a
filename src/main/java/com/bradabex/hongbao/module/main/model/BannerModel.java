/*
 * Loads banner lists by position through an RxCache provider. loadBannersByPosition uses the
 * position as the page number. loadBannersPage sends the Retrofit call through cacheBanners, keyed
 * by that page, and applies ResponseTransformer last. loadBanner reduces the resulting list to its
 * first item.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.app.ResponseTransformer;
import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.BannerPosition;
import com.bradabex.hongbao.common.util.CollectionUtils;
import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.module.main.model.api.CacheProviders;
import com.bradabex.hongbao.module.main.model.api.MainApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BannerModel extends BaseModel implements BannerListContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BannerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Banner>> loadBannersByPosition(@BannerPosition.Val int position) {
        // The position goes through unchanged as the page, so a position of 2 reads cache key 2
        // with a page size of 30. Positions and pages therefore share one key space.
        int page = position;
        return loadBannersPage(page, 30);
    }

    /**
     * The Retrofit observable is wrapped without being subscribed and handed to cacheBanners with
     * new DynamicKey(page). retryWhen sits after flatMap, so a retry subscribes the whole chain again,
     * network call included.
     */
    @Override
    public Observable<List<Banner>> loadBannersPage(int page, int size) {
        // the request goes through the cache provider, keyed by page
        return Observable.just(mRepositoryManager.obtainRetrofitService(MainApi.class)
                .getBannerList(page, size))
                .flatMap(observable -> mRepositoryManager.obtainCacheService(CacheProviders.class)
                        .cacheBanners(observable, new DynamicKey(page)))
                .retryWhen(new RetryWithDelay(1, 1))
                .compose(new ResponseTransformer<>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<Banner> loadBanner(int page) {
        // An empty list maps to a new Banner rather than an error, so each emitted list yields
        // exactly one item. With [b1, b2], the result is b1.
        return loadBannersByPosition(page)
                .map(banners -> !CollectionUtils.isEmpty(banners) ? banners.get(0) : new Banner());
    }

}
