/*
 * Builds the object graph that gives a HelpActivity its HelpPresenter. The Builder collects a
 * HelpModule and an AppComponent, and build() refuses to run unless both are set. initialize wires
 * the providers in dependency order. AppComponent-backed providers feed the cached HelpModel,
 * which with the module feeds the cached HelpContract Model, and the module alone yields the
 * View2. Those, with the error handler, Application and AppManager, feed the cached presenter.
 * inject() fetches it and passes it to BaseActivityMembersInjector.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.HelpContract;
import com.bradabex.hongbao.di.provider2.HelpModule;
import com.bradabex.hongbao.di.provider2.HelpViewFactory;
import com.bradabex.hongbao.module.mine.model.HelpModel;
import com.bradabex.hongbao.module.mine.model.HelpModelFactory;
import com.bradabex.hongbao.module.mine.presenter.HelpPresenter;
import com.bradabex.hongbao.module.mine.presenter.HelpPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.HelpActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder().build(). Each instance holds one cached HelpPresenter, shared
 * by every activity it injects.
 */
public final class DaggerHelpComponent implements HelpComponent {
    /**
     * These three AppComponent-backed providers cache nothing; each get() calls AppComponent
     * again.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck-wrapped, so at most one HelpModel exists per component instance.
     */
    private Provider<HelpModel> helpModelProvider;
    private Provider<HelpContract.Model> helpContractProvider;
    private Provider<HelpContract.View2> helpViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<HelpPresenter> helpPresenterProvider;

    /**
     * Wiring lives in initialize, so the fields are assigned there and not declared final.
     */
    private DaggerHelpComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each create call captures the provider objects handed to it at once, so a
     * provider must be assigned before any line that passes it. A reordering would leave a factory
     * holding null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider memoises: the first get() builds the HelpModel, and later calls
        // from any thread return that same instance.
        this.helpModelProvider =
                dagger.internal.DoubleCheck.provider(
                        HelpModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Fully qualified because HelpPresenterFactory is already imported from the presenter
        // package. The provider2 class of that name turns the module and the cached model into the
        // contract Model.
        this.helpContractProvider =
                dagger.internal.DoubleCheck.provider(
                        com.bradabex.hongbao.di.provider2.HelpPresenterFactory.create(builder.helpModule, helpModelProvider));
        // The View2 depends only on helpModule, so it is whatever that module's factory yields,
        // cached per component.
        this.helpViewProvider =
                dagger.internal.DoubleCheck.provider(HelpViewFactory.create(builder.helpModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        // Argument order must match HelpPresenterFactory.create's parameters. The contract and
        // view come from the cached providers, and the other three come through AppComponent.
        this.helpPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        HelpPresenterFactory.create(
                                helpContractProvider,
                                helpViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                appManagerProvider));
    }

    /**
     * injectActivity's returned instance is discarded here, as CanIgnoreReturnValue allows.
     */
    @Override
    public void inject(HelpActivity activity) {
        injectActivity(activity);
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private HelpActivity injectActivity(HelpActivity instance) {
        // The first call builds the cached presenter chain. Later calls on this component reuse
        // the same presenter.
        BaseActivityMembersInjector.injectPresenter(instance, helpPresenterProvider.get());
        return instance;
    }

    /**
     * Both setters are required before build(). Order is free, and a repeated call replaces the
     * earlier value.
     */
    public static final class Builder {
        private HelpModule helpModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module check runs first. If both are missing, for example, the message names
         * HelpModule.
         */
        public HelpComponent build() {
            if (helpModule == null) {
                throw new IllegalStateException(
                        HelpModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHelpComponent(this);
        }

        /**
         * A null argument throws NullPointerException here, not later in build().
         */
        public Builder setModule(HelpModule module) {
            this.helpModule = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. A null result turns into a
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
     * Same pattern, for the Application, which is passed to both the model and presenter
     * factories.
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
     * Same pattern, for the RxErrorHandler handed to the presenter factory.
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
     * Same pattern, for the AppManager handed to the presenter factory.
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
