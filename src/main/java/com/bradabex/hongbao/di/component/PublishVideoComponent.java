package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.feature.main.contract.PublishVideoContract;
import com.bradabex.hongbao.di.provider.PublishVideoModule;
import com.bradabex.hongbao.feature.main.di.module.PublishVideoModuleProvideModelFactory;
import com.bradabex.hongbao.feature.main.di.module.PublishVideoModuleProvideViewFactory;
import com.bradabex.hongbao.module.main.model.PublishVideoModel;
import com.bradabex.hongbao.module.main.model.PublishVideoModelFactory;
import com.bradabex.hongbao.module.main.presenter.PublishVideoPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishVideoPresenter_Factory;
import com.bradabex.hongbao.module.main.ui.fragment.PublishVideoFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.b.a.a;
import com.jess.arms.base.e_2;
import com.jess.arms.d.f_2;
import com.jess.arms.d.k_2;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for PublishVideoFragment. Instances come only from Builder. Each instance keeps its
 * own cached model, view contract and presenter, so two fragments injected through one component
 * get the same presenter.
 */
public final class PublishVideoComponent implements PublishVideoComponent2 {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<PublishVideoModel> publishVideoModelProvider;

    private Provider<PublishVideoContract.Model> modelContractProvider;

    private Provider<PublishVideoContract.View> viewContractProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private Provider<PublishVideoPresenter> publishVideoPresenterProvider;

    private PublishVideoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is created here. Factories only capture providers, and real objects appear on the
     * first get(). Each field must be assigned before a later factory receives it, because the
     * factory captures the value at this point. Moving a line below its first use would hand that
     * factory null.
     */
    private void initialize(final Builder builder) {
        // These adapters do not cache. Each get() goes back to appComponent.
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first result, so every later get() on this component returns the
        // same model.
        this.publishVideoModelProvider =
                DoubleCheck.provider(
                        PublishVideoModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelContractProvider =
                DoubleCheck.provider(PublishVideoModuleProvideModelFactory.create(
                        builder.module, publishVideoModelProvider));
        this.viewContractProvider =
                DoubleCheck.provider(
                        PublishVideoModuleProvideViewFactory.create(
                                builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // The first inject builds the presenter, and later injects on this component reuse it.
        this.publishVideoPresenterProvider =
                DoubleCheck.provider(
                        PublishVideoPresenter_Factory.create(
                                modelContractProvider,
                                viewContractProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider));
    }

    @CanIgnoreReturnValue
    private PublishVideoFragment injectFragment(PublishVideoFragment instance) {
        // The presenter and its whole graph are resolved here. A null from appComponent therefore
        // shows up as a NullPointerException at inject time, not in build().
        e_2.a(instance, publishVideoPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PublishVideoFragment fragment) {
        injectFragment(fragment);
    }

    public static final class Builder {
        private PublishVideoModule module;

        private a appComponent;

        private Builder() {
        }

        /**
         * Both module and appComponent are required. A missing one fails here with an
         * IllegalStateException naming its class. Null arguments were already rejected by the
         * setters.
         */
        public PublishVideoComponent2 build() {
            if (module == null) {
                throw new IllegalStateException(PublishVideoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(a.class.getCanonicalName() + " must be set");
            }
            return new PublishVideoComponent(this);
        }

        /**
         * A null module throws NullPointerException at once. Calling this again replaces the
         * earlier module.
         */
        public Builder setModule(PublishVideoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class ImageLoaderProvider implements Provider<f_2> {
        private final a appComponent;

        ImageLoaderProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f_2 get() {
            // Throws NullPointerException with this message if appComponent returns null. The
            // value is fetched on every get().
            return Preconditions.checkNotNull(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a appComponent;

        RxErrorHandlerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final a appComponent;

        ApplicationProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final a appComponent;

        GsonProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<k_2> {
        private final a appComponent;

        RepositoryManagerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k_2 get() {
            return Preconditions.checkNotNull(
                    appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
