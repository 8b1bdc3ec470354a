/*
 * Wires WebActivity's WebPresenter from a WebModule and an AppComponent. Six small adapters turn
 * AppComponent accessors (repository manager, Gson, Application, RxErrorHandler, ImageLoader,
 * AppManager) into providers that are called lazily. The web model, contract model, contract view
 * and presenter are wrapped in DoubleCheck so each is built once per component, while the ad and
 * code model factories are passed on without a wrapper. The presenter is first requested when
 * inject runs, which is only possible after build has run initialize.
 */
package com.bradabex.hongbao.web.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.common.model.WebModel;
import com.bradabex.hongbao.module.common.model.WebModel_Factory;
import com.bradabex.hongbao.module.common.presenter.WebPresenter;
import com.bradabex.hongbao.module.common.presenter.WebPresenterFactory;
import com.bradabex.hongbao.module.common.ui.activity.WebActivity;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.web.contract.WebContract;
import com.bradabex.hongbao.di.module.WebModelFactory;
import com.bradabex.hongbao.di.module.WebModule;
import com.bradabex.hongbao.di.module.WebViewFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWebComponent implements WebComponent {

    private Provider<WebContract.WebContractModel> webContractModelProvider;
    private Provider<WebModel> webModelProvider;
    private Provider<WebContract.WebContractView> webContractViewProvider;
    private Provider<WebPresenter> webPresenterProvider;
    /**
     * The ad and code model factories are stored unwrapped, so this component adds no caching to
     * what they return.
     */
    private TTAdModelFactory tTAdModelFactory;
    private GDTAdModelFactory gDTAdModelFactory;
    private CodeModelFactory codeModelFactory;
    private GsonProvider gsonProvider;
    /**
     * Despite its name, this field holds the repository-manager provider, and every model factory
     * receives it as its first argument.
     */
    private RepositoryManagerProvider appComponent;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private ImageLoaderProvider imageLoaderProvider;

    private DaggerWebComponent(WebComponentBuilder builder) {
        initialize(builder);
    }

    public static WebComponentBuilder builder() {
        return new WebComponentBuilder();
    }

    /**
     * Assignment order follows the dependencies. The three shared adapters come first because
     * WebModel_Factory and the ad factories take them. webModelProvider is set before
     * webContractModelProvider, and codeModelFactory is assembled from the TT and GDT factories
     * before the presenter factory consumes it.
     */
    private void initialize(final WebComponentBuilder builder) {
        this.appComponent = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.webModelProvider = DoubleCheck.provider(WebModel_Factory.create(appComponent, gsonProvider, applicationProvider));
        // The contract model comes from the WebModule, fed by webModelProvider, and DoubleCheck
        // keeps a single result for this component.
        this.webContractModelProvider = DoubleCheck.provider(WebModelFactory.create(builder.webModule, webModelProvider));
        // The module supplies the view with no other inputs, and DoubleCheck pins it to one
        // instance per component.
        this.webContractViewProvider = DoubleCheck.provider(WebViewFactory.create(builder.webModule));
        // These three adapters are used only by the presenter, not by any model.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.tTAdModelFactory = TTAdModelFactory.create(appComponent, gsonProvider, applicationProvider);
        this.gDTAdModelFactory = GDTAdModelFactory.create(appComponent, gsonProvider, applicationProvider);
        // The code model factory composes the TT and GDT ad factories, so it has to be created
        // after both of them.
        this.codeModelFactory = CodeModelFactory.create(appComponent, gsonProvider, applicationProvider, tTAdModelFactory, gDTAdModelFactory);
        // The presenter takes the contract model and view, three app-level services (error
        // handler, image loader, app manager), the Application, and the composed code model
        // factory.
        this.webPresenterProvider = DoubleCheck.provider(WebPresenterFactory.create(webContractModelProvider, webContractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, codeModelFactory));
    }

    @Override
    public void inject(WebActivity activity) {
        injectWebActivity(activity);
    }

    /**
     * Resolving the presenter here builds its DoubleCheck-wrapped dependencies on first use. Later
     * calls on this component reuse the cached presenter and write it into the activity again.
     */
    @CanIgnoreReturnValue
    private WebActivity injectWebActivity(WebActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, webPresenterProvider.get());
        return instance;
    }

    public static final class WebComponentBuilder {
        private WebModule webModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        private WebComponentBuilder() {
        }

        /**
         * WebModule is checked before AppComponent, so when both are missing the message names
         * WebModule.
         */
        public WebComponent build() {
            if (webModule == null) {
                throw new IllegalStateException(WebModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWebComponent(this);
        }

        /**
         * Null is rejected immediately, and calling this again replaces the earlier module.
         */
        public WebComponentBuilder setModule(WebModule webModule) {
            this.webModule = Preconditions.checkNotNull(webModule);
            return this;
        }

        /**
         * Null is rejected here as well, and the last AppComponent set is the one every adapter
         * captures.
         */
        public WebComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter stores AppComponent and calls the matching accessor on every get. A null result
     * becomes a NullPointerException with a fixed message.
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
     * This image loader adapter is used only by WebPresenter in this component.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This RxErrorHandler adapter is passed only to the presenter.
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
     * This Gson adapter is shared by the web, TT, GDT and code model factories.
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
     * This repository-manager adapter is the first argument to every model factory in initialize.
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
     * This Application adapter reaches the models and is also passed directly to the presenter.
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
}
