/*
 * Wires MyCollectActivity to a MyCollectPresenter built from a MyCollectModule and a jess.arms
 * AppComponent. The Builder must receive both inputs before build(), which runs initialize once.
 * Initialize creates adapters over AppComponent and then the model, SplashContract model, view and
 * presenter, each memoized by DoubleCheck for this component's lifetime. inject then gives the
 * activity that single presenter through BaseActivityMembersInjector.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.model.MyCollectModel;
import com.bradabex.hongbao.module.mine.model.MyCollectModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyCollectPresenter;
import com.bradabex.hongbao.module.mine.presenter.MyCollectPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.MyCollectActivity;
import com.bradabex.hongbao.contract3.SplashContract;
import com.bradabex.hongbao.di.provider2.MyCollectContractFactory;
import com.bradabex.hongbao.di.provider2.MyCollectModule;
import com.bradabex.hongbao.di.provider2.MyCollectViewFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyCollectComponent implements MyCollectComponent {
    /**
     * Adapters over AppComponent getters. They are uncached, so each get() asks AppComponent
     * again.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Held once per component through DoubleCheck, so the SplashContract.Model built from it
     * always wraps the same MyCollectModel.
     */
    private Provider<MyCollectModel> myCollectModelProvider;
    private Provider<SplashContract.Model> myCollectRepositoryProvider;
    private Provider<SplashContract.View2> myCollectRemoteProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<MyCollectPresenter> myCollectPresenterProvider;

    /**
     * Reached only from Builder.build, after module and appComponent were verified non-null.
     */
    private DaggerMyCollectComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are filled in dependency order because each create call captures the provider values
     * current at that moment; a factory created before its inputs would hold null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Unlike the cash graph, this model takes only the three AppComponent adapters, with no
        // extra model factory.
        this.myCollectModelProvider = DoubleCheck.provider(MyCollectModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // MyCollectContractFactory turns builder.module plus the cached MyCollectModel into the
        // SplashContract.Model.
        this.myCollectRepositoryProvider = DoubleCheck.provider(MyCollectContractFactory.create(builder.module, myCollectModelProvider));

        // The SplashContract.View2 comes only from builder.module.
        this.myCollectRemoteProvider = DoubleCheck.provider(MyCollectViewFactory.create(builder.module));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Last in the sequence because it needs every provider above. Its five inputs are the
        // contract model, the view, and three AppComponent adapters.
        this.myCollectPresenterProvider = DoubleCheck.provider(MyCollectPresenterFactory.create(myCollectRepositoryProvider, myCollectRemoteProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    }

    /**
     * The first call creates the presenter; later calls on the same component reuse it. Activities
     * injected through one component therefore share a presenter.
     */
    @CanIgnoreReturnValue
    private MyCollectActivity injectMyCollectActivity(MyCollectActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, myCollectPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MyCollectActivity activity) {
        injectMyCollectActivity(activity);
    }

    /**
     * Reads appManager() from AppComponent on each get() and throws a NullPointerException with
     * the message if it is null.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
     * Like the other adapters, it defers the AppComponent lookup until get() instead of resolving
     * it during initialize.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The setters throw NullPointerException on a null argument. build throws
     * IllegalStateException for an input never set, checking module before appComponent.
     */
    public static final class Builder {
        private MyCollectModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Every call yields a distinct component, and so a distinct cached graph and presenter.
         */
        public MyCollectComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyCollectModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyCollectComponent(this);
        }

        public Builder module(MyCollectModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
