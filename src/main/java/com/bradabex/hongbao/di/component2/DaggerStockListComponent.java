/*
 * Builds the object graph that gives a StockListActivity its StockListPresenter. The Builder
 * collects a StockListModule and an AppComponent, and build() refuses to run unless both are set.
 * initialize wires the providers in dependency order. AppComponent-backed providers feed the
 * cached StockListModel. That model and the module feed the cached StockContract Model, and the
 * module alone yields the View2 through SecurityViewFactory. Those, with the error handler,
 * Application and AppManager, feed the cached presenter. inject() fetches the presenter and hands
 * it to BaseActivityMembersInjector.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.StockContract;
import com.bradabex.hongbao.di.provider2.SecurityViewFactory;
import com.bradabex.hongbao.di.provider2.StockListContractFactory;
import com.bradabex.hongbao.di.provider2.StockListModule;
import com.bradabex.hongbao.module.mine.model.StockListModel;
import com.bradabex.hongbao.module.mine.model.StockListModelFactory;
import com.bradabex.hongbao.module.mine.presenter.StockListPresenter;
import com.bradabex.hongbao.module.mine.presenter.StockListPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.StockListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reachable only through builder().build(). Each instance caches one StockListPresenter, so every
 * activity injected through the same instance gets that object.
 */
public final class DaggerStockListComponent implements StockListComponent {
    /**
     * The repository, Gson and Application providers do not cache; every get() calls AppComponent
     * again. applicationProvider is shared by the model and presenter factories.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck-wrapped, so at most one StockListModel exists per component instance.
     */
    private Provider<StockListModel> stockListModelProvider;
    /**
     * Typed as StockContract.Model, the contract the presenter factory consumes, rather than the
     * concrete model class.
     */
    private Provider<StockContract.Model> stockListContractProvider;
    private Provider<StockContract.View2> stockListViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<StockListPresenter> stockListPresenterProvider;

    /**
     * All wiring is in initialize, which is why none of the fields are final.
     */
    private DaggerStockListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. A create call captures the provider objects given to it at that moment, so
     * each provider must be assigned above the first line that passes it. Otherwise that factory
     * would hold null for good.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider memoises its delegate: the first get() builds the model, and every
        // later call, from any thread, returns that same instance.
        this.stockListModelProvider =
                dagger.internal.DoubleCheck.provider(
                        StockListModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Joins the module with the cached StockListModel to produce the contract Model, itself
        // cached.
        this.stockListContractProvider =
                dagger.internal.DoubleCheck.provider(
                        StockListContractFactory.create(
                                builder.stockListModule, stockListModelProvider));
        // SecurityViewFactory reads only from stockListModule, so the View2 is whatever that
        // module yields, cached once per component.
        this.stockListViewProvider =
                dagger.internal.DoubleCheck.provider(SecurityViewFactory.create(builder.stockListModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        // Argument order must match StockListPresenterFactory.create's parameters. The contract
        // and view come from the cached providers above, and the other three come from
        // AppComponent.
        this.stockListPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        StockListPresenterFactory.create(
                                stockListContractProvider,
                                stockListViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider));
    }

    /**
     * injectActivity's return value is dropped here, which CanIgnoreReturnValue permits.
     */
    @Override
    public void inject(StockListActivity activity) {
        injectActivity(activity);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private StockListActivity injectActivity(StockListActivity instance) {
        // The first call builds the cached chain of presenter, contract, model and view. Later
        // injections through this component reuse the same presenter.
        BaseActivityMembersInjector.injectPresenter(instance, stockListPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters must run before build(). Order is free, and calling one twice keeps the last
     * value.
     */
    public static final class Builder {
        private StockListModule stockListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * stockListModule is checked first. With neither set, for example, the exception names
         * StockListModule.
         */
        public StockListComponent build() {
            if (stockListModule == null) {
                throw new IllegalStateException(
                        StockListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStockListComponent(this);
        }

        /**
         * A null argument fails immediately with NullPointerException rather than reaching
         * build().
         */
        public Builder setModule(StockListModule module) {
            this.stockListModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. A null return becomes a
     * NullPointerException with the message below.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as the repository provider, for AppComponent's Gson.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, for the Application used by both the model and presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, for the RxErrorHandler passed to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, for the AppManager passed to the presenter factory.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
