/*
 * Builds the ShanHu dialog's presenter and injects it into ShanHuDialogFragment. The Builder must
 * receive a ShanHuDialogModule and the app component before build. initialize then wraps
 * app-component getters in small providers and chains them into the model, view and presenter
 * providers. inject asks the presenter provider for an instance. The model, view and presenter
 * providers are wrapped in DoubleCheck, so one component instance hands out one of each, while the
 * app-level objects are fetched from the app component each time one is requested.
 */
package com.bradabex.hongbao.dialog.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.dialog.di.module.ModelFactory;
import com.bradabex.hongbao.dialog.di.module.ShanHuDialogModule;
import com.bradabex.hongbao.dialog.di.module.ViewFactory;
import com.bradabex.hongbao.contract2.CoralAdContract;
import com.bradabex.hongbao.module.dialog.model.ShanHuDialogModel;
import com.bradabex.hongbao.module.dialog.model.ShanHuDialogModelFactory;
import com.bradabex.hongbao.module.dialog.presenter.ShanHuDialogPresenter;
import com.bradabex.hongbao.module.dialog.presenter.ShanHuDialogPresenterFactory;
import com.bradabex.hongbao.module.dialog.ui.fragment.ShanHuDialogFragment;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShanHuDialogComponent implements ShanHuDialogComponent {

    private ImageLoaderProvider imageLoaderProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<ShanHuDialogModel> shanHuDialogModelProvider;

    private Provider<CoralAdContract.Model> modelProvider;

    private Provider<CoralAdContract.View> viewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider<ShanHuDialogPresenter> presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the presenter on the fragment through BaseDialogFragmentInjector; the first call
     * creates the presenter, and with it the model and view, while later calls on this component
     * reuse them.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ShanHuDialogFragment injectFragment(ShanHuDialogFragment instance) {
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    private DaggerShanHuDialogComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Order matters: each factory captures the provider fields as they are at that moment, so a
     * provider must be assigned before any factory that takes it, e.g. shanHuDialogModelProvider
     * before modelProvider, and modelProvider and viewProvider before presenterProvider.
     */
    private void initialize(final Builder builder) {
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Model chain: ShanHuDialogModel is built from the repository manager, Gson and
        // Application, then passed through the module's provideModel to become the contract model.
        this.shanHuDialogModelProvider = DoubleCheck.provider(ShanHuDialogModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(ModelFactory.create(builder.module, shanHuDialogModelProvider));
        this.viewProvider = DoubleCheck.provider(ViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // The presenter receives the contract model and view, plus the error handler, Application
        // and app manager from the app component.
        this.presenterProvider =
                DoubleCheck.provider(
                        ShanHuDialogPresenterFactory.create(
                                modelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                repositoryManagerProvider));
    }

    @Override
    public void inject(ShanHuDialogFragment dialog) {
        injectFragment(dialog);
    }

    public static final class Builder {
        private ShanHuDialogModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {}

        /**
         * Fails fast with an IllegalStateException naming the missing part if either setter was
         * not called.
         */
        public ShanHuDialogComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        ShanHuDialogModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShanHuDialogComponent(this);
        }

        /**
         * Null is rejected here with a NullPointerException, so build only has to catch a setter
         * that was never called.
         */
        public Builder setModule(ShanHuDialogModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider forwards to one app-component getter; this one supplies the repository
     * manager, which the model factory takes as its first argument.
     */
    private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the app component throws a NullPointerException with this message
            // instead of reaching the consumer; every nested provider does the same.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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

    /**
     * Supplies the app component's AppManager to the presenter factory.
     */
    private static class RepositoryManagerProvider implements Provider<AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
