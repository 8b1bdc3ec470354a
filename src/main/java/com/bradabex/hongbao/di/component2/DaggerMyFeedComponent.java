package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.module.mine.model.MyFeedModel;
import com.bradabex.hongbao.module.mine.model.MyFeedModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyFeedPresenter;
import com.bradabex.hongbao.module.mine.presenter.MyFeedPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.fragment.MyFeedFragment;
import com.bradabex.hongbao.contract3.Model;
import com.bradabex.hongbao.mvp.mine.contract.myfeed.View;
import com.bradabex.hongbao.mvp.mine.di.module.MyFeedContractFactory;
import com.bradabex.hongbao.di.provider2.MyFeedModule;
import com.bradabex.hongbao.mvp.mine.di.module.MyFeedViewFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph behind MyFeedFragment. Unlike the sibling components, its presenter takes only
 * the contract, view and RxErrorHandler, so there is no AppManagerProvider.
 */
public final class DaggerMyFeedComponent implements MyFeedComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<MyFeedModel> myFeedModelProvider;
    private Provider<Model> myFeedRepositoryProvider;
    private Provider<View> myFeedRemoteProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<MyFeedPresenter> myFeedPresenterProvider;

    /**
     * Private: instances come only from Builder.build(), after its null checks.
     */
    private DaggerMyFeedComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Dependency order matters. Each create call reads providers assigned above it, and reordering
     * would pass a still-null field.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Cached, so the contract below always wraps one MyFeedModel per component.
        this.myFeedModelProvider = DoubleCheck.provider(MyFeedModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        // The Model reaching the presenter is produced through builder.module.
        this.myFeedRepositoryProvider = DoubleCheck.provider(MyFeedContractFactory.create(builder.module, myFeedModelProvider));

        this.myFeedRemoteProvider = DoubleCheck.provider(MyFeedViewFactory.create(builder.module));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        // Only three inputs are passed here, so this component never calls appComponent.a(). The
        // presenter is cached per component.
        this.myFeedPresenterProvider = DoubleCheck.provider(MyFeedPresenterFactory.create(myFeedRepositoryProvider, myFeedRemoteProvider, rxErrorHandlerProvider));
    }

    @CanIgnoreReturnValue
    private MyFeedFragment injectMyFeedFragment(MyFeedFragment instance) {
        // The first get() creates the chain. Null from appComponent.j(), f(), d() or g() throws
        // NullPointerException here.
        com.jess.arms.base.e_2.a(instance, myFeedPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MyFeedFragment fragment) {
        injectMyFeedFragment(fragment);
    }

    /**
     * Wraps appComponent.g(); checkNotNull makes a null result fail here instead of inside the
     * presenter.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.b.a.a appComponent;

        RxErrorHandlerProvider(com.jess.arms.b.a.a appComponent) {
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

    private static class RepositoryManagerProvider implements Provider<com.jess.arms.d.k_2> {
        private final com.jess.arms.b.a.a appComponent;

        RepositoryManagerProvider(com.jess.arms.b.a.a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.d.k_2 get() {
            return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * module and appComponent are both mandatory, and module is checked first.
     */
    public static final class Builder {
        private MyFeedModule module;

        private com.jess.arms.b.a.a appComponent;

        private Builder() {
        }

        public MyFeedComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyFeedModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.b.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyFeedComponent(this);
        }

        /**
         * A null argument throws immediately, not at build().
         */
        public Builder module(MyFeedModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.b.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
