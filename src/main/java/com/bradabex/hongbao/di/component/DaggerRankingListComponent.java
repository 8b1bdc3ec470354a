/*
 * Builds the activity-level object graph that gives RankingListActivity its presenter. A Builder
 * gathers a RankingListModule and an AppComponent. initialize then chains AppComponent-backed
 * wrappers into RankingListModel, into the module's RankingBoardModel and RankingBoardView
 * contracts, and finally into RankingListPresenter. All four of those links are memoized with
 * DoubleCheck, while the five wrappers re-read the AppComponent on each get(). inject pulls the
 * presenter, which triggers construction of the whole chain on first use.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.RankingBoard;
import com.bradabex.hongbao.di.provider.ProvideRankingViewFactory;
import com.bradabex.hongbao.di.provider.RankingListFactory;
import com.bradabex.hongbao.di.provider.RankingListModule;
import com.bradabex.hongbao.module.main.model.RankingListModel;
import com.bradabex.hongbao.module.main.model.RankingListModelFactory;
import com.bradabex.hongbao.module.main.presenter.RankingListPresenter;
import com.bradabex.hongbao.module.main.presenter.RankingListPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.RankingListActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is written once during construction via initialize, and none is reassigned
 * afterwards.
 */
public final class DaggerRankingListComponent implements RankingListComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<RankingListModel> rankingListModelProvider;

    private Provider<RankingBoard.RankingBoardModel> modelContractProvider;

    private Provider<RankingBoard.RankingBoardView> viewContractProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Gives the AppComponent's AppManager; it goes to the presenter factory after the Application
     * provider.
     */
    private ImageLoaderProvider imageLoaderProvider;

    private Provider<RankingListPresenter> rankingListPresenterProvider;

    private DaggerRankingListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies. The model precedes the model contract, and both
     * contracts precede the presenter, because each create call captures the provider references
     * it is given. Reordering would pass a still-null field. The AppComponent accessors are not
     * called here.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck builds the model on the first get() and returns the same object to every
        // later caller.
        this.rankingListModelProvider =
                DoubleCheck.provider(
                        RankingListModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module maps the memoized model to the RankingBoardModel contract. builder.module is
        // guaranteed non-null by build().
        this.modelContractProvider =
                DoubleCheck.provider(
                        RankingListFactory.create(
                                builder.module, rankingListModelProvider));
        // The RankingBoardView contract needs only the module.
        this.viewContractProvider = DoubleCheck.provider(ProvideRankingViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // The parameter order is fixed by RankingListPresenterFactory.create: model contract, view
        // contract, error handler, Application, AppManager. One presenter per component instance.
        this.rankingListPresenterProvider =
                DoubleCheck.provider(
                        RankingListPresenterFactory.create(
                                modelContractProvider,
                                viewContractProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider));
    }

    /**
     * The get() call builds the model, contracts and presenter on first use.
     * BaseActivityMembersInjector then sets the presenter on the activity, and the returned
     * instance is ignored by inject.
     */
    @CanIgnoreReturnValue
    private RankingListActivity injectActivity(RankingListActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, rankingListPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(RankingListActivity activity) {
        injectActivity(activity);
    }

    /**
     * setModule and setAppComponent reject null with NullPointerException. build() throws
     * IllegalStateException naming the first missing value, checking the module before the
     * AppComponent.
     */
    public static final class Builder {
        private RankingListModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public RankingListComponent build() {
            if (module == null) {
                throw new IllegalStateException(RankingListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRankingListComponent(this);
        }

        public Builder setModule(RankingListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * No caching: each get() calls appManager() again, and a null return raises
     * NullPointerException with the message given.
     */
    private static class ImageLoaderProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The RxErrorHandler is read the same way and feeds only the presenter.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same wrapper instance is passed to both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the model factory; the manager is fetched when the model is first built.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
