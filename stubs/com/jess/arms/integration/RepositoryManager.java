/* Stand-in for MVPArms (me.jessyan:arms, not served): builds each Retrofit / RxCache service once on
 * the app's configured Retrofit and RxCache, and keeps it. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import dagger.Lazy;
import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Lazy<Retrofit> mRetrofit;
    private final Lazy<RxCache> mRxCache;
    private final Cache<String, Object> mRetrofitServiceCache;
    private final Cache<String, Object> mCacheServiceCache;

    @SuppressWarnings("unchecked")
    public RepositoryManager(Lazy<Retrofit> retrofit, Lazy<RxCache> rxCache, Cache.Factory cacheFactory) {
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
        this.mRetrofitServiceCache = cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE);
        this.mCacheServiceCache = cacheFactory.build(CacheType.CACHE_SERVICE_CACHE);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        T cacheService = (T) mCacheServiceCache.get(cache.getCanonicalName());
        if (cacheService == null) {
            cacheService = mRxCache.get().using(cache);
            mCacheServiceCache.put(cache.getCanonicalName(), cacheService);
        }
        return cacheService;
    }
}
