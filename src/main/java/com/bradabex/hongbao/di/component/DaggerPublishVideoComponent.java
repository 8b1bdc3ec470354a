/*
 * Builds the object graph that gives PublishVideoFragment its presenter. A Builder takes a
 * PublishVideoModule and an AppComponent, and initialize links providers in dependency order. The
 * raw services come from five wrappers that call the AppComponent on each get(). PublishVideoModel
 * is turned by the module into the IdiomSubmit model contract. The module also yields the
 * IdiomSubmitView contract, and the two contracts plus the shared services build
 * PublishVideoPresenter. Every link above the raw lookups is memoized with DoubleCheck, so each
 * component instance yields a single model, contract pair and presenter.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.IdiomSubmit;
import com.bradabex.hongbao.di.provider.PublishVideoModule;
import com.bradabex.hongbao.di.provider.RankingServiceFactory;
import com.bradabex.hongbao.module.main.model.PublishVideoModel;
import com.bradabex.hongbao.module.main.model.PublishVideoModelFactory;
import com.bradabex.hongbao.module.main.presenter.PublishVideoPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishVideoPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.PublishVideoFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are filled once by initialize from the private constructor; builder() is the only way to
 * obtain an instance.
 */
public final class DaggerPublishVideoComponent implements PublishVideoComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<PublishVideoModel> publishVideoModelProvider;

    private Provider<IdiomSubmit.IdiomSubmitModel> modelContractProvider;

    private Provider<IdiomSubmit.IdiomSubmitView> viewContractProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Returns appComponent.appManager(); it becomes the fifth argument of
     * PublishVideoPresenterFactory.create.
     */
    private ImageLoaderProvider imageLoaderProvider;

    private Provider<PublishVideoPresenter> publishVideoPresenterProvider;

    private DaggerPublishVideoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call keeps references to the providers it receives, so a provider must be
     * assigned before it appears as an argument. For example, publishVideoModelProvider has to
     * exist before the contract factory captures it. Nothing is requested from the AppComponent
     * until some get() runs.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() builds the model from the repository manager, Gson and Application;
        // DoubleCheck returns that same instance afterwards.
        this.publishVideoModelProvider =
                DoubleCheck.provider(
                        PublishVideoModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Written fully qualified because the simple name PublishVideoModelFactory is already
        // imported from the model package. This factory from di.provider takes the module and the
        // memoized model and returns the IdiomSubmitModel contract.
        this.modelContractProvider =
                DoubleCheck.provider(com.bradabex.hongbao.di.provider.PublishVideoModelFactory.create(
                        builder.module, publishVideoModelProvider));
        // The IdiomSubmitView contract comes from RankingServiceFactory applied to the module
        // only.
        this.viewContractProvider =
                DoubleCheck.provider(
                        RankingServiceFactory.create(
                                builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Arguments follow the factory's parameter order: model contract, view contract,
        // RxErrorHandler, Application, AppManager. Memoization means repeated inject calls on one
        // component all receive the same presenter.
        this.publishVideoPresenterProvider =
                DoubleCheck.provider(
                        PublishVideoPresenterFactory.create(
                                modelContractProvider,
                                viewContractProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider));
    }

    /**
     * The presenter request here is what first drives the lazy chain. It is then assigned through
     * BaseFragment_MembersInjector; the returned fragment is for chaining only.
     */
    @CanIgnoreReturnValue
    private PublishVideoFragment injectFragment(PublishVideoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, publishVideoPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(PublishVideoFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * publishVideoModule and appComponent must both be set before build(). A null argument fails
     * immediately with NullPointerException, and a missing value fails in build() with
     * IllegalStateException, which checks the module first.
     */
    public static final class Builder {
        private PublishVideoModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public PublishVideoComponent build() {
            if (module == null) {
                throw new IllegalStateException(PublishVideoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPublishVideoComponent(this);
        }

        public Builder publishVideoModule(PublishVideoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() queries the AppComponent afresh, and a null result is turned into a
     * NullPointerException carrying the message shown.
     */
    private static class ImageLoaderProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern; only the presenter factory uses the error handler.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * One instance is shared by the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only when the model is first built.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only when the model is first built; a null manager stops that build with
     * NullPointerException.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
