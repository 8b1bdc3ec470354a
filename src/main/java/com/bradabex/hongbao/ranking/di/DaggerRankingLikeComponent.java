package com.bradabex.hongbao.ranking.di;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.ranking.contract.RankingContract;
import com.bradabex.hongbao.ranking.like.di.RankingLikeModule;
import com.bradabex.hongbao.feature.ranking.di.module.RankingLikeModule_ProvideModelFactory;
import com.bradabex.hongbao.feature.ranking.di.module.RankingLikeModule_ProvideViewFactory;
import com.bradabex.hongbao.module.home.model.RankingLikeModel;
import com.bradabex.hongbao.module.home.model.RankingLikeModelFactory;
import com.bradabex.hongbao.module.home.presenter.RankingLikePresenter;
import com.bradabex.hongbao.module.home.presenter.RankingLikePresenterFactory;
import com.bradabex.hongbao.module.home.ui.activity.RankingLikeActivity;
import com.google.gson.Gson;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k_2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph for RankingLikeActivity. It is built only through Builder, which needs both the module and
 * the app component.
 */
public final class DaggerRankingLikeComponent implements RankingLikeComponent {
    private ImageLoaderProvider imageLoaderProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<RankingLikeModel> rankingLikeModelProvider;
    private Provider<RankingContract.Model> modelProvider;
    private Provider<RankingContract.View> viewProvider;
    private ErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<RankingLikePresenter> rankingLikePresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    @g.i.b.a.a
    private RankingLikeActivity injectRankingLikeActivity(RankingLikeActivity instance) {
        // Each inject sets the presenter. DoubleCheck makes repeated injections through one
        // component share the same presenter.
        BaseActivityMembersInjector.injectPresenter(instance, rankingLikePresenterProvider.get());
        return instance;
    }

    private DaggerRankingLikeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Providers must be created after the ones they take, so this order is fixed. Model, view and
     * presenter are cached once per component. App-level values are read from appComponent again
     * on every get.
     */
    private void initialize(Builder builder) {
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.rankingLikeModelProvider = DoubleCheck.provider(RankingLikeModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(RankingLikeModule_ProvideModelFactory.create(builder.rankingLikeModule, rankingLikeModelProvider));
        this.viewProvider = DoubleCheck.provider(RankingLikeModule_ProvideViewFactory.create(builder.rankingLikeModule));
        this.rxErrorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.rankingLikePresenterProvider = DoubleCheck.provider(RankingLikePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    }

    @Override
    public void inject(RankingLikeActivity activity) {
        injectRankingLikeActivity(activity);
    }

    /**
     * This and the providers below forward to the app component. checkNotNull throws
     * NullPointerException if it returns null.
     */
    private static class AppManagerProvider implements Provider<f_2> {
        private final com.jess.arms.b.a.a appComponent;

        AppManagerProvider(com.jess.arms.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f_2 get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.b.a.a appComponent;

        ErrorHandlerProvider(com.jess.arms.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.b.a.a appComponent;

        ApplicationProvider(com.jess.arms.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.b.a.a appComponent;

        GsonProvider(com.jess.arms.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<k_2> {
        private final com.jess.arms.b.a.a appComponent;

        ImageLoaderProvider(com.jess.arms.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k_2 get() {
            return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private RankingLikeModule rankingLikeModule;

        private com.jess.arms.b.a.a appComponent;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException when either dependency was never set.
         */
        public RankingLikeComponent build() {
            if (rankingLikeModule == null) {
                throw new IllegalStateException(RankingLikeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerRankingLikeComponent(this);
        }

        public Builder rankingLikeModule(RankingLikeModule rankingLikeModule) {
            // Setters reject null at once, so build only has to catch calls that were never made.
            this.rankingLikeModule = Preconditions.checkNotNull(rankingLikeModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
