/*
 * Supplies CommonWithdrawDialog with a CommonWithdrawPresenter by linking providers. Adapters pull
 * the IRepositoryManager, Gson, Application, RxErrorHandler and AppManager from the AppComponent.
 * DoubleCheck-cached providers build the CommonWithdrawModel, the AuthContract.Model binding, the
 * AuthContract.View2 and the presenter. A Builder holding both a CommonWithdrawModule and an
 * AppComponent is required, and build() runs initialize() once through the constructor. The dialog
 * receives its presenter through BaseDialogFragmentInjector.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract3.AuthContract;
import com.bradabex.hongbao.di.provider2.CommonWithdrawBindingFactory;
import com.bradabex.hongbao.di.provider2.CommonWithdrawModule;
import com.bradabex.hongbao.di.provider2.MineViewFactory;
import com.bradabex.hongbao.module.mine.model.CommonWithdrawModel;
import com.bradabex.hongbao.module.mine.model.CommonWithdrawModelFactory;
import com.bradabex.hongbao.module.mine.presenter.CommonWithdrawPresenter;
import com.bradabex.hongbao.module.mine.presenter.CommonWithdrawPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.dialog.CommonWithdrawDialog;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for CommonWithdrawDialog from a CommonWithdrawModule and a com.jess.arms.di.component.AppComponent
 * instance. Every cached object lives as long as this component instance.
 */
public final class DaggerCommonWithdrawComponent implements CommonWithdrawComponent {
    /**
     * Plain adapters with no cache; every get() calls the matching AppComponent method again.
     */
    private AppManagerProvider appManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck-wrapped: the first get() builds the object, and later calls, from any thread,
     * receive that same object.
     */
    private Provider<CommonWithdrawModel> commonWithdrawModelProvider;
    private Provider<AuthContract.Model> repositoryProvider;
    private Provider<AuthContract.View2> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<CommonWithdrawPresenter> presenterProvider;


    private DaggerCommonWithdrawComponent(Builder builder) {

        initialize(builder);

    }
    public static Builder builder() {
        return new Builder();
    }



    /**
     * Assignment order follows dependencies, because a factory given a field not yet assigned
     * would keep null. DoubleCheck.provider wraps each factory without calling its get(), so no
     * cached object is created here.
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.commonWithdrawModelProvider = DoubleCheck.provider(CommonWithdrawModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // CommonWithdrawBindingFactory takes the module and the cached model provider, and its
        // result is cached as the AuthContract.Model for the presenter.
        this.repositoryProvider = DoubleCheck.provider(CommonWithdrawBindingFactory.create(builder.module, commonWithdrawModelProvider));
        // MineViewFactory is the view factory paired with CommonWithdrawModule here, and it
        // receives the module alone.
        this.viewProvider = DoubleCheck.provider(MineViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // The presenter factory receives, in order, the repository, view, error handler,
        // Application and AppManager providers. applicationProvider is the same instance the model
        // factory got.
        this.presenterProvider = DoubleCheck.provider(CommonWithdrawPresenterFactory.create(repositoryProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider));
    }

    /**
     * Repeated calls on the same component give every dialog the same presenter, since
     * presenterProvider returns its cached value after the first call.
     */
    @Override
    public void inject(CommonWithdrawDialog dialog) {
        injectDialog(dialog);
    }

    /**
     * inject() discards the returned dialog.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CommonWithdrawDialog injectDialog(CommonWithdrawDialog instance) {
        // The first get() here makes DoubleCheck run the presenter factory. A null from any
        // AppComponent getter reached along the way throws NullPointerException.
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private CommonWithdrawModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are mandatory, and an unset module is reported before an unset AppComponent,
         * e.g. "com.bradabex.hongbao.di.provider2.CommonWithdrawModule must be set".
         */
        public CommonWithdrawComponent build() {
            if (module == null) {
                throw new IllegalStateException(CommonWithdrawModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommonWithdrawComponent(this);
        }
        /**
         * Null is refused here with NullPointerException rather than left for build(). A later
         * call overwrites the earlier value.
         */
        public Builder setModule(CommonWithdrawModule commonWithdrawModule) {
            this.module = Preconditions.checkNotNull(commonWithdrawModule);
            return this;
        }
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
    /**
     * Each of the five adapters below keeps the AppComponent, calls one of its methods per get(),
     * and throws NullPointerException with the fixed message if that method returns null.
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

    /**
     * Typed as IRepositoryManager and backed by repositoryManager(). The model factory gets it as
     * its first argument.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;
        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Typed as AppManager and backed by appManager(). Only the presenter factory receives it.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;
        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
