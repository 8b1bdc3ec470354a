/*
 * Wires the ranking-like screen from a RankingLikeModule and an app-wide AppComponent, both given
 * to a Builder. App-level objects (repository manager, Gson, Application, RxErrorHandler,
 * AppManager) are read from AppComponent on every get. The model, the contract model, the view and
 * the presenter are each wrapped in DoubleCheck, so one component instance creates each of them
 * once. inject hands that cached presenter to a RankingLikeActivity.
 */
package com.bradabex.hongbao.ranking.di;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.ranking.contract.RankingContract;
import com.bradabex.hongbao.ranking.like.di.RankingLikeModule;
import com.bradabex.hongbao.ranking.like.di.RankingLikeProvideFactory;
import com.bradabex.hongbao.ranking.like.di.RankingLikeViewFactory;
import com.bradabex.hongbao.module.home.model.RankingLikeModel;
import com.bradabex.hongbao.module.home.model.RankingLikeModelFactory;
import com.bradabex.hongbao.module.home.presenter.RankingLikePresenter;
import com.bradabex.hongbao.module.home.presenter.RankingLikePresenterFactory;
import com.bradabex.hongbao.module.home.ui.activity.RankingLikeActivity;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRankingLikeComponent implements RankingLikeComponent {
    /**
     * Despite its name, this provider yields the IRepositoryManager, which fills the model
     * factory's first argument.
     */
    private ImageLoaderProvider imageLoaderProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<RankingLikeModel> rankingLikeModelProvider;
    private Provider<RankingContract.Model> modelProvider;
    private Provider<RankingContract.View2> viewProvider;
    private ErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<RankingLikePresenter> rankingLikePresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private RankingLikeActivity injectRankingLikeActivity(RankingLikeActivity instance) {
        // Only the presenter is injected. Because its provider is DoubleCheck-wrapped, two
        // activities injected by the same component receive the same presenter.
        BaseActivityMembersInjector.injectPresenter(instance, rankingLikePresenterProvider.get());
        return instance;
    }

    private DaggerRankingLikeComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each provider must exist before the factory that takes it is created, or that factory would
     * receive null. App-level providers therefore come first, then the model, the contract model
     * and view, and the presenter last.
     */
    private void initialize(Builder builder) {
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.rankingLikeModelProvider = DoubleCheck.provider(RankingLikeModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
        // The module turns the concrete model into the contract Model; the same module instance
        // also feeds the view factory on the next line.
        this.modelProvider = DoubleCheck.provider(RankingLikeProvideFactory.create(builder.rankingLikeModule, rankingLikeModelProvider));
        this.viewProvider = DoubleCheck.provider(RankingLikeViewFactory.create(builder.rankingLikeModule));
        this.rxErrorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter receives the single cached contract model and view, plus app-level objects
        // read fresh from AppComponent on each get.
        this.rankingLikePresenterProvider = DoubleCheck.provider(RankingLikePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    }

    @Override
    public void inject(RankingLikeActivity activity) {
        injectRankingLikeActivity(activity);
    }

    /**
     * Each nested provider reads one binding from AppComponent on every get and throws a
     * NullPointerException with the message shown, rather than handing null to a factory.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private RankingLikeModule rankingLikeModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required; a missing one makes build throw IllegalStateException naming
         * it.
         */
        public RankingLikeComponent build() {
            if (rankingLikeModule == null) {
                throw new IllegalStateException(RankingLikeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRankingLikeComponent(this);
        }

        public Builder rankingLikeModule(RankingLikeModule rankingLikeModule) {
            // A null argument fails here at once rather than later at build time.
            this.rankingLikeModule = Preconditions.checkNotNull(rankingLikeModule);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
