/*
 * Connects SettingsActivity to a SettingsPresenter through a chain of providers. Five adapters
 * read from the AppComponent on every call, while DoubleCheck caches hold the SettingsModel, the
 * UpdateContract.Model binding, the UpdateContract.View2 and the presenter. The Builder needs a
 * SettingsModule and an AppComponent, and build() creates the component, whose constructor runs
 * initialize() to link the chain in dependency order. The first presenter request from inject()
 * fills the caches, and later requests reuse them.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.UpdateContract;
import com.bradabex.hongbao.di.provider2.SettingsModule;
import com.bradabex.hongbao.di.provider2.StockListViewFactory;
import com.bradabex.hongbao.module.mine.model.SettingsModel;
import com.bradabex.hongbao.module.mine.model.SettingsModelFactory;
import com.bradabex.hongbao.module.mine.presenter.SettingsPresenter;
import com.bradabex.hongbao.module.mine.presenter.SettingsPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.SettingsActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for SettingsActivity from a SettingsModule and a com.jess.arms.di.component.AppComponent instance.
 * The model, repository, view and presenter are held once per component.
 */
public final class DaggerSettingsComponent implements SettingsComponent {
    /**
     * No caching here: every get() reaches the AppComponent.
     */
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Created lazily on the first get(). DoubleCheck keeps that first creation to a single object
     * even when several threads call get() together.
     */
    private Provider<SettingsModel> settingsModelProvider;
    private Provider<UpdateContract.Model> repositoryProvider;
    private Provider<UpdateContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<SettingsPresenter> presenterProvider;


    private DaggerSettingsComponent(Builder builder) {

        initialize(builder);

    }
    public static Builder builder() {
        return new Builder();
    }



    /**
     * Each provider is assigned before any factory that takes it, since a factory given an
     * unassigned field would receive null. DoubleCheck.provider only wraps a factory without
     * calling its get(), so no cached object is built here.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.settingsModelProvider = DoubleCheck.provider(SettingsModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // This provider2 SettingsPresenterFactory is not the imported presenter factory of the
        // same simple name. It takes the module and the cached model provider, and its result is
        // the UpdateContract.Model.
        this.repositoryProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.SettingsPresenterFactory.create(builder.module, settingsModelProvider));
        // StockListViewFactory is the view factory used with SettingsModule, and it gets the
        // module alone.
        this.viewProvider = DoubleCheck.provider(StockListViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // The imported SettingsPresenterFactory is given the repository and view caches plus the
        // error handler, Application and AppManager adapters.
        this.presenterProvider = DoubleCheck.provider(SettingsPresenterFactory.create(repositoryProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider));
    }

    /**
     * A second inject() on the same component gives its activity the same presenter, since the
     * cache returns its first result.
     */
    @Override
    public void inject(SettingsActivity activity) {
        injectActivity(activity);
    }

    /**
     * inject() drops the returned activity.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SettingsActivity injectActivity(SettingsActivity activity) {
        // The first get() here makes DoubleCheck run the presenter factory. A null from an
        // AppComponent method reached along the way throws NullPointerException.
        BaseActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
        return activity;
    }

    public static final class Builder {
        private SettingsModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent and throws IllegalStateException, e.g.
         * "com.bradabex.hongbao.di.provider2.SettingsModule must be set".
         */
        public SettingsComponent build() {
            if (module == null) {
                throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingsComponent(this);
        }
        /**
         * Null fails here with NullPointerException, and calling again overwrites the stored
         * module.
         */
        public Builder setModule(SettingsModule settingsModule) {
            this.module = Preconditions.checkNotNull(settingsModule);
            return this;
        }
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    /**
     * Looks up the error handler on each get(), and null becomes NullPointerException with the
     * fixed message.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;
        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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

    /**
     * Backed by repositoryManager(), typed IRepositoryManager, and given to the model factory as
     * its first argument.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;
        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Backed by appManager(), typed AppManager, and given only to the presenter factory.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;
        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
