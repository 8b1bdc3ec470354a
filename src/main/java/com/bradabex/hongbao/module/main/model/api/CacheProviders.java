/*
 * Declares RxCache providers that wrap network Observables so their results are cached per
 * DynamicKey: banner lists for one minute, dividend data for ten minutes.
 */
package com.bradabex.hongbao.module.main.model.api;

import com.bradabex.hongbao.bean.Banner;
import com.bradabex.hongbao.bean.Dividend;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface CacheProviders {

    @LifeCache(duration = 1, timeUnit = TimeUnit.MINUTES)
    Observable<List<Banner>> cacheBanners(Observable<List<Banner>> banners, DynamicKey oRealId);

    /**
     * The EvictProvider lets a caller force a fresh fetch, and the Reply carries both the data and
     * where it came from.
     */
    @LifeCache(duration = 10, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<Dividend>> cacheDividend(Observable<Dividend> data, DynamicKey oRealId, EvictProvider oEvictProvider);
}
