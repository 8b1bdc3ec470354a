/*
 * Builds the object graph that gives a TreasureFragment its TreasurePresenter. The Builder
 * collects a TreasureModule and an AppComponent, and build() refuses to run unless both are set.
 * initialize wires the providers in dependency order. AppComponent-backed providers feed the
 * cached TreasureModel, which with the module feeds the cached TreasureContract Model, and the
 * module alone yields the View2. Those, with the error handler, Application and AppManager, feed
 * the cached presenter. inject() fetches the presenter and stores it through
 * BaseFragment_MembersInjector.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.contract3.TreasureContract;
import com.bradabex.hongbao.di.provider2.TreasureModule;
import com.bradabex.hongbao.di.provider2.TreasureViewFactory;
import com.bradabex.hongbao.module.mine.model.TreasureModel;
import com.bradabex.hongbao.module.mine.model.TreasureModelFactory;
import com.bradabex.hongbao.module.mine.presenter.TreasurePresenter;
import com.bradabex.hongbao.module.mine.presenter.TreasurePresenterFactory;
import com.bradabex.hongbao.module.mine.ui.fragment.TreasureFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Obtainable only via builder().build(). Each instance caches a single TreasurePresenter, so
 * fragments injected through the same instance share it.
 */
public final class DaggerTreasureComponent implements TreasureComponent {
    /**
     * These three AppComponent-backed providers cache nothing; each get() calls AppComponent
     * again. applicationProvider is used by both the model and presenter factories.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck-wrapped, so at most one TreasureModel exists per component instance.
     */
    private Provider<TreasureModel> treasureModelProvider;
    private Provider<TreasureContract.Model> treasureContractProvider;
    private Provider<TreasureContract.View2> treasureViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<TreasurePresenter> treasurePresenterProvider;

    /**
     * Wiring is done in initialize, which is why the fields are not final.
     */
    private DaggerTreasureComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each create call captures the provider objects passed to it right away, so a
     * provider must be assigned above any line that uses it. A reordering would leave a factory
     * holding null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider memoises: the first get() builds the model, and later calls from
        // any thread return the same instance.
        this.treasureModelProvider =
                dagger.internal.DoubleCheck.provider(
                        TreasureModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Fully qualified because TreasurePresenterFactory is already imported from the presenter
        // package. The provider2 class of that name builds the contract Model from the module and
        // the cached model.
        this.treasureContractProvider =
                dagger.internal.DoubleCheck.provider(
                        com.bradabex.hongbao.di.provider2.TreasurePresenterFactory.create(
                                builder.treasureModule, treasureModelProvider));
        // The View2 depends only on treasureModule, so it is whatever that module's factory
        // yields, cached per component.
        this.treasureViewProvider =
                dagger.internal.DoubleCheck.provider(TreasureViewFactory.create(builder.treasureModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        // Argument order must match TreasurePresenterFactory.create's parameters. The contract and
        // view come from the cached providers, and the remaining three come through AppComponent.
        this.treasurePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        TreasurePresenterFactory.create(
                                treasureContractProvider,
                                treasureViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider));
    }

    /**
     * The fragment returned by injectFragment is discarded here, which CanIgnoreReturnValue
     * allows.
     */
    @Override
    public void inject(TreasureFragment fragment) {
        injectFragment(fragment);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private TreasureFragment injectFragment(TreasureFragment instance) {
        // Uses the fragment injector from com.jess.arms.base rather than the activity injector the
        // other components use. The first call builds the cached presenter chain, and later calls
        // reuse it.
        BaseFragment_MembersInjector.injectMPresenter(instance, treasurePresenterProvider.get());
        return instance;
    }

    /**
     * Both setters are required before build(). Order does not matter, and a second call
     * overwrites the first.
     */
    public static final class Builder {
        private TreasureModule treasureModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first. With neither set, for example, the exception names
         * TreasureModule.
         */
        public TreasureComponent build() {
            if (treasureModule == null) {
                throw new IllegalStateException(
                        TreasureModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTreasureComponent(this);
        }

        /**
         * A null argument throws NullPointerException here instead of reaching build().
         */
        public Builder setModule(TreasureModule module) {
            this.treasureModule = dagger.internal.Preconditions.checkNotNull(module);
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
     * Same pattern, for the Application fed to both the model and presenter factories.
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
     * Same pattern, for the RxErrorHandler fed to the presenter factory.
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
     * Same pattern, for the AppManager fed to the presenter factory.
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
