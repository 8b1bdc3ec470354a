/*
 * Provides MyFeedFragment with a MyFeedPresenter built from a MyFeedModule and a jess.arms
 * AppComponent. After the Builder receives both inputs, build() runs initialize, which links
 * AppComponent adapters to the model, the FeedContract model and view, and the presenter. Each of
 * those four is cached by DoubleCheck per component. This graph has no app manager adapter, and
 * its presenter takes only three providers.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.module.mine.model.MyFeedModel;
import com.bradabex.hongbao.module.mine.model.MyFeedModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyFeedPresenter;
import com.bradabex.hongbao.module.mine.presenter.MyFeedPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.fragment.MyFeedFragment;
import com.bradabex.hongbao.contract3.FeedContract;
import com.bradabex.hongbao.di.provider2.MyFeedModule;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyFeedComponent implements MyFeedComponent {
    /**
     * Uncached adapters over AppComponent getters, shared as inputs by MyFeedModelFactory.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck keeps one MyFeedModel per component, so the FeedContract.Model wraps a single
     * instance.
     */
    private Provider<MyFeedModel> myFeedModelProvider;
    private Provider<FeedContract.Model> myFeedRepositoryProvider;
    private Provider<FeedContract.View2> myFeedRemoteProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<MyFeedPresenter> myFeedPresenterProvider;

    /**
     * Runs only after Builder.build has confirmed both inputs are set.
     */
    private DaggerMyFeedComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the field values current when it runs, so inputs are assigned
     * before their consumers.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        this.myFeedModelProvider = DoubleCheck.provider(MyFeedModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // This is the provider2 MyFeedPresenterFactory, given by full name because the imported
        // MyFeedPresenterFactory is the presenter factory. Here it builds the FeedContract.Model
        // from builder.module and the cached model.
        this.myFeedRepositoryProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyFeedPresenterFactory.create(builder.module, myFeedModelProvider));

        // The FeedContract.View2 comes from provider2.MyFeedServiceFactory and depends only on
        // builder.module.
        this.myFeedRemoteProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyFeedServiceFactory.create(builder.module));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        // The presenter needs only the contract model, the view and the error handler; no
        // application or app manager is passed.
        this.myFeedPresenterProvider = DoubleCheck.provider(MyFeedPresenterFactory.create(myFeedRepositoryProvider, myFeedRemoteProvider, rxErrorHandlerProvider));
    }

    /**
     * Because of DoubleCheck, fragments injected through one component share a presenter, created
     * on the first call.
     */
    @CanIgnoreReturnValue
    private MyFeedFragment injectMyFeedFragment(MyFeedFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, myFeedPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MyFeedFragment fragment) {
        injectMyFeedFragment(fragment);
    }

    /**
     * Each get() asks AppComponent for its RxErrorHandler and throws a NullPointerException with
     * the message if it returns null.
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
     * The setters reject null with NullPointerException, and build reports a missing input with
     * IllegalStateException.
     */
    public static final class Builder {
        private MyFeedModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Each call creates an independent component with its own cached presenter.
         */
        public MyFeedComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyFeedModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyFeedComponent(this);
        }

        public Builder module(MyFeedModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
