/* Stand-in for MVPArms (me.jessyan:arms, not served): the AppComponent, wired by hand from the
 * Application and the GlobalConfigModule the ConfigModules filled. Each object is built once, on
 * first use. */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final GlobalConfigModule module;
    private final dagger.Lazy<Gson> gson;
    private final dagger.Lazy<Cache.Factory> cacheFactory;
    private final dagger.Lazy<Cache<String, Object>> extras;
    private final dagger.Lazy<File> cacheFile;
    private final dagger.Lazy<AppManager> appManager;
    private final dagger.Lazy<OkHttpClient> okHttpClient;
    private final dagger.Lazy<Retrofit> retrofit;
    private final dagger.Lazy<RxCache> rxCache;
    private final dagger.Lazy<IRepositoryManager> repositoryManager;
    private final dagger.Lazy<RxErrorHandler> rxErrorHandler;
    private final dagger.Lazy<ImageLoader> imageLoader;

    @SuppressWarnings("unchecked")
    private DaggerAppComponent(Builder builder) {
        this.application = builder.application;
        this.module = builder.globalConfigModule;
        this.gson = lazy(() -> AppModule.provideGson(application, module.provideGsonConfiguration()));
        this.cacheFactory = lazy(() -> module.provideCacheFactory(application));
        this.extras = lazy(() -> (Cache<String, Object>) cacheFactory.get().build(CacheType.EXTRAS));
        this.cacheFile = lazy(() -> module.provideCacheFile(application));
        this.appManager = lazy(() -> AppManager.getAppManager().init(application));
        this.okHttpClient = lazy(() -> ClientModule.provideClient(application,
                module.provideOkhttpConfiguration(), new OkHttpClient.Builder(),
                new RequestInterceptor(module.provideGlobalHttpHandler(), module.providePrintHttpLogLevel()),
                module.provideInterceptors(), module.provideGlobalHttpHandler()));
        this.retrofit = lazy(() -> ClientModule.provideRetrofit(application,
                module.provideRetrofitConfiguration(), new Retrofit.Builder(), okHttpClient.get(), module.provideBaseUrl()));
        this.rxCache = lazy(() -> ClientModule.provideRxCache(application,
                module.provideRxCacheConfiguration(), cacheFile.get(), gson.get()));
        this.repositoryManager = lazy(() -> new RepositoryManager(retrofit, rxCache, cacheFactory.get()));
        this.rxErrorHandler = lazy(() -> RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(module.provideResponseErrorListener())
                .build());
        this.imageLoader = lazy(() -> new ImageLoader(module.provideImageLoaderStrategy()));
    }

    private static <T> dagger.Lazy<T> lazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager.get();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient.get();
    }

    @Override
    public Gson gson() {
        return gson.get();
    }

    @Override
    public File cacheFile() {
        return cacheFile.get();
    }

    @Override
    public Cache<String, Object> extras() {
        return extras.get();
    }

    @Override
    public Cache.Factory cacheFactory() {
        return cacheFactory.get();
    }

    public static final class Builder {
        private Application application;
        private GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
            return this;
        }

        public AppComponent build() {
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            if (globalConfigModule == null) {
                throw new IllegalStateException(GlobalConfigModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }
}
