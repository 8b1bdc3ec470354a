/*
 * Builds the object graph that gives GetFriendHelpDialog its presenter. A Builder collects a
 * GetFriendHelpModule and an AppComponent, the private constructor wires a chain of providers, and
 * inject hands the finished presenter to the dialog. Five small wrapper classes read the
 * repository manager, Gson, Application, AppManager and RxErrorHandler from the AppComponent each
 * time get() runs. Those feed GetFriendHelpModel, which the module exposes as the Bind.BindModel
 * contract; with the module's Bind.BindView2 and the shared services, they produce
 * GetFriendHelpPresenter. The model, both contracts and the presenter are wrapped in DoubleCheck,
 * so one component instance creates each of them at most once.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.Bind;
import com.bradabex.hongbao.di.provider.GetFriendHelpModule;
import com.bradabex.hongbao.di.provider.ProvideFriendHelpContractFactory;
import com.bradabex.hongbao.di.provider.ProvideBindViewFactory;
import com.bradabex.hongbao.module.main.model.GetFriendHelpModel;
import com.bradabex.hongbao.module.main.model.GetFriendHelpModelFactory;
import com.bradabex.hongbao.module.main.presenter.GetFriendHelpPresenter;
import com.bradabex.hongbao.module.main.presenter.GetFriendHelpPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.GetFriendHelpDialog;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The provider fields are assigned only in initialize, which runs once from the private
 * constructor, so a component can exist only in its fully wired state.
 */
public final class DaggerGetFriendHelpComponent implements GetFriendHelpComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private Provider<GetFriendHelpModel> getFriendHelpModelProvider;

    private Provider<Bind.BindModel> modelContractProvider;

    private Provider<Bind.BindView2> viewContractProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Yields appComponent.appManager() on each get(); it fills the last argument of the presenter
     * factory.
     */
    private ImageLoaderProvider imageLoaderProvider;

    private Provider<GetFriendHelpPresenter> getFriendHelpPresenterProvider;

    private DaggerGetFriendHelpComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each create call captures the provider objects passed to it, so a
     * provider must be assigned before it is passed as an argument. Moving modelContractProvider
     * above getFriendHelpModelProvider would hand the factory a null field. The AppComponent is
     * not queried in this method; its accessors run only when a wrapper's get() is called.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the result of the first get(). The model is built once from the three
        // lookups, and every later request through modelContractProvider reuses it.
        this.getFriendHelpModelProvider =
                DoubleCheck.provider(
                        GetFriendHelpModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module receives the memoized model and returns the Bind.BindModel contract.
        // builder.module is non-null because build() has already checked it.
        this.modelContractProvider =
                DoubleCheck.provider(ProvideFriendHelpContractFactory
                        .create(
                                builder.module, getFriendHelpModelProvider));
        // The view contract depends on the module alone, not on the model chain.
        this.viewContractProvider =
                DoubleCheck.provider(ProvideBindViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // The argument order must match GetFriendHelpPresenterFactory.create: model contract, view
        // contract, error handler, Application, AppManager. Because the presenter is memoized, two
        // dialogs injected through the same component share one presenter; a fresh presenter needs
        // a new component.
        this.getFriendHelpPresenterProvider =
                DoubleCheck.provider(
                        GetFriendHelpPresenterFactory.create(
                                modelContractProvider,
                                viewContractProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider));
    }

    /**
     * Calling get() here triggers the whole lazy chain. The first call builds the model, both
     * contracts and the presenter; later calls return the cached presenter. The returned instance
     * exists only for chaining, and inject drops it.
     */
    @CanIgnoreReturnValue
    private GetFriendHelpDialog injectDialog(GetFriendHelpDialog instance) {
        BaseDialogFragmentInjector.injectPresenter(instance, getFriendHelpPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(GetFriendHelpDialog dialog) {
        injectDialog(dialog);
    }

    /**
     * Both setters must be called before build(). Each setter rejects null at once through
     * checkNotNull, which throws NullPointerException. build() reports a value that is still unset
     * with IllegalStateException, checking the module before the AppComponent.
     */
    public static final class Builder {
        private GetFriendHelpModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public GetFriendHelpComponent build() {
            if (module == null) {
                throw new IllegalStateException(GetFriendHelpModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGetFriendHelpComponent(this);
        }

        public Builder module(GetFriendHelpModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * get() asks the AppComponent again on each call instead of caching. A null result becomes a
     * NullPointerException with the message shown, rather than being passed into a factory.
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
     * Same lookup pattern; within this component only the presenter factory consumes the
     * RxErrorHandler.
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
     * The one wrapper instance serves both the model factory and the presenter factory.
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
     * Only the model factory consumes Gson here.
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
     * Only the model factory consumes the repository manager here.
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
