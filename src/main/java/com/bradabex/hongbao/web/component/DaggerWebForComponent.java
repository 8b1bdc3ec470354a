/*
 * Wires WebForFragment's WebForPresenter from a WebForModule and an AppComponent, like the
 * activity web component but without an image loader. Adapters expose AppComponent's repository
 * manager, Gson, Application, RxErrorHandler and AppManager as providers that call AppComponent on
 * each get. The WebFor model, contract model, contract view and presenter are DoubleCheck-wrapped
 * so each is built once per component. inject writes the presenter into the fragment through the
 * arms BaseFragment members injector rather than the activity injector.
 */
package com.bradabex.hongbao.web.component;

import android.app.Application;

import com.bradabex.hongbao.module.common.model.WebForModel;
import com.bradabex.hongbao.module.common.model.WebForModel_Factory;
import com.bradabex.hongbao.module.common.presenter.WebForPresenter;
import com.bradabex.hongbao.module.common.presenter.WebForPresenterFactory;
import com.bradabex.hongbao.module.common.ui.fragment.WebForFragment;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.web.contract.WebForContract;
import com.bradabex.hongbao.di.module.WebForModelFactory;
import com.bradabex.hongbao.di.module.WebForModule;
import com.bradabex.hongbao.di.module.WebForViewFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWebForComponent implements WebForComponent {

    /**
     * Providers are set once in initialize, and only the four DoubleCheck-wrapped ones cache their
     * result here.
     */
    private Provider<WebForModel> webForModelProvider;
    private Provider<WebForContract.WebForContractModel> webForContractModelProvider;
    private Provider<WebForContract.WebForContractView> webForContractViewProvider;
    private Provider<WebForPresenter> webForPresenterProvider;
    private TTAdModelFactory tTAdModelFactory;
    private GDTAdModelFactory gDTAdModelFactory;
    private CodeModelFactory codeModelFactory;
    private GsonProvider gsonProvider;
    /**
     * Despite its name, this field holds the repository-manager provider, which is passed first to
     * each model factory.
     */
    private RepositoryManagerProvider appComponent;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;

    private DaggerWebForComponent(WebForComponentBuilder builder) {
        initialize(builder);
    }

    public static WebForComponentBuilder builder() {
        return new WebForComponentBuilder();
    }

    /**
     * Inputs must exist before they are passed on. The shared adapters come first, then
     * webForModelProvider ahead of the contract model that wraps it. The TT and GDT factories come
     * ahead of codeModelFactory, which the presenter consumes last, and swapping any such pair
     * would pass a null provider.
     */
    private void initialize(final WebForComponentBuilder builder) {
        this.appComponent = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The concrete model uses the same three shared adapters as the ad factories below.
        this.webForModelProvider = DoubleCheck.provider(WebForModel_Factory.create(appComponent, gsonProvider, applicationProvider));
        this.webForContractModelProvider = DoubleCheck.provider(WebForModelFactory.create(builder.webForModule, webForModelProvider));
        // The view depends only on the module, so its instance is fixed by what WebForModule
        // supplies.
        this.webForContractViewProvider = DoubleCheck.provider(WebForViewFactory.create(builder.webForModule));
        // The RxErrorHandler and AppManager adapters feed only the presenter, and unlike the
        // activity web component there is no ImageLoader adapter here.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.tTAdModelFactory = TTAdModelFactory.create(appComponent, gsonProvider, applicationProvider);
        this.gDTAdModelFactory = GDTAdModelFactory.create(appComponent, gsonProvider, applicationProvider);
        // The code model factory needs both ad factories, so it is created after them.
        this.codeModelFactory = CodeModelFactory.create(appComponent, gsonProvider, applicationProvider, tTAdModelFactory, gDTAdModelFactory);
        // The presenter takes six inputs: the contract model and view, the error handler, the
        // Application, the app manager and the composed code model factory.
        this.webForPresenterProvider = DoubleCheck.provider(WebForPresenterFactory.create(webForContractModelProvider, webForContractViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelFactory));
    }

    @Override
    public void inject(WebForFragment fragment) {
        injectWebForFragment(fragment);
    }

    /**
     * Fetches the cached presenter, creating it and its wrapped dependencies on first use, and
     * assigns it through BaseFragment_MembersInjector.injectMPresenter. Repeated injects on this
     * component write the same instance.
     */
    @CanIgnoreReturnValue
    private WebForFragment injectWebForFragment(WebForFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, webForPresenterProvider.get());
        return instance;
    }

    public static final class WebForComponentBuilder {
        private WebForModule webForModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private WebForComponentBuilder() {
        }

        /**
         * WebForModule is checked first, so it is the type named when both inputs are missing.
         */
        public WebForComponent build() {
            if (webForModule == null) {
                throw new IllegalStateException(WebForModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWebForComponent(this);
        }

        /**
         * Null fails here with NullPointerException, and a second call overwrites the first
         * module.
         */
        public WebForComponentBuilder setModule(WebForModule webForModule) {
            this.webForModule = Preconditions.checkNotNull(webForModule);
            return this;
        }

        /**
         * The same null check applies here, and the stored AppComponent is captured by every
         * adapter when build runs.
         */
        public WebForComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * All five nested providers follow this adapter pattern. Each keeps AppComponent, calls its
     * accessor on every get, and throws NullPointerException with a fixed message if the accessor
     * returns null.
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

    /**
     * This error handler adapter reaches only the presenter.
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

    /**
     * This Application adapter is shared by the models and passed straight to the presenter.
     */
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

    /**
     * This Gson adapter is given to the WebFor, TT, GDT and code model factories.
     */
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
     * This repository-manager adapter is the first argument to each model factory.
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
}
