/*
 * Supplies MyFansActivity with a MyFansPresenter assembled from a MyFansModule and a jess.arms
 * AppComponent. The Builder gathers both inputs and build() constructs the component, whose
 * initialize links adapters over AppComponent to the model, the FollowerContract model and view,
 * and the presenter. DoubleCheck keeps those four as single instances per component. inject
 * fetches the presenter and passes it to BaseActivityMembersInjector.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.mine.model.MyFansModel;
import com.bradabex.hongbao.module.mine.model.MyFansModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyFansPresenter;
import com.bradabex.hongbao.module.mine.presenter.MyFansPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.MyFansActivity;
import com.bradabex.hongbao.contract3.FollowerContract;
import com.bradabex.hongbao.di.provider2.MyFansModule;
import com.bradabex.hongbao.di.provider2.MyFansViewFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyFansComponent implements MyFansComponent {
    /**
     * These wrap AppComponent getters and query them on every get(). Null results surface as
     * NullPointerException.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Memoized, so the FollowerContract.Model built from it wraps one MyFansModel per component.
     */
    private Provider<MyFansModel> myFansModelProvider;
    private Provider<FollowerContract.Model> myFansRepositoryProvider;
    private Provider<FollowerContract.View2> myFansRemoteProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<MyFansPresenter> myFansPresenterProvider;

    /**
     * Only Builder.build calls this, so builder.module and builder.appComponent are non-null when
     * initialize reads them.
     */
    private DaggerMyFansComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies: a create call copies the current field values, so the
     * adapters come first and the presenter last.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.myFansModelProvider = DoubleCheck.provider(MyFansModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // This is the provider2 MyFansPresenterFactory, named in full to keep it apart from the
        // imported presenter factory. It produces the FollowerContract.Model from builder.module
        // and the cached model.
        this.myFansRepositoryProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyFansPresenterFactory.create(builder.module, myFansModelProvider));

        // The FollowerContract.View2 is built from builder.module alone.
        this.myFansRemoteProvider = DoubleCheck.provider(MyFansViewFactory.create(builder.module));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The presenter receives the contract model and view plus the error handler, application
        // and app manager adapters. Nothing is resolved until its first get().
        this.myFansPresenterProvider = DoubleCheck.provider(MyFansPresenterFactory.create(myFansRepositoryProvider, myFansRemoteProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    }

    /**
     * The same presenter instance is handed to every activity injected through this component,
     * because its provider is wrapped in DoubleCheck.
     */
    @CanIgnoreReturnValue
    private MyFansActivity injectMyFansActivity(MyFansActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, myFansPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MyFansActivity activity) {
        injectMyFansActivity(activity);
    }

    /**
     * AppComponent.appManager() is called anew on each get(), not once at construction.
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
     * The setters reject null with NullPointerException. build rejects a missing input with
     * IllegalStateException naming the missing class.
     */
    public static final class Builder {
        private MyFansModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Builds a fresh component on each call, so repeated builds give separate presenters.
         */
        public MyFansComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyFansModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyFansComponent(this);
        }

        public Builder module(MyFansModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
