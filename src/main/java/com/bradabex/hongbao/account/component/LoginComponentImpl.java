/*
 * Builds the object graph for the login screen and injects it into LoginActivity. Builder collects
 * a LoginModule, a CaptchaModule and an AppComponent, all three required, and build() passes them
 * to initialize(), which wires the providers in dependency order. App-wide objects are fetched
 * from AppComponent through small adapter providers on every request. The models, views and both
 * presenters are wrapped in DoubleCheck, so each is created once per component instance.
 * injectLoginActivity() then pulls the login and captcha presenters and assigns them to the
 * activity.
 */
package com.bradabex.hongbao.account.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.account.model.AccountBindModelFactory;
import com.bradabex.hongbao.module.account.model.CaptchaModel;
import com.bradabex.hongbao.module.account.model.CaptchaModel_Factory;
import com.bradabex.hongbao.module.account.model.LoginModel;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenterFactory;
import com.bradabex.hongbao.module.account.presenter.LoginPresenter;
import com.bradabex.hongbao.module.account.presenter.LoginPresenterFactory;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity;
import com.bradabex.hongbao.module.account.ui.activity.LoginActivity_MembersInjector;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.module.account.contract.LoginContract;
import com.bradabex.hongbao.account.module.CaptchaModelFactory;
import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.account.module.CaptchaViewFactory;
import com.bradabex.hongbao.account.module.LoginModelFactory;
import com.bradabex.hongbao.account.module.LoginModule;
import com.bradabex.hongbao.account.module.LoginViewFactory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginComponentImpl implements LoginComponent {

    /**
     * This adapter and the Gson, Application, RxErrorHandler and AppManager ones ask the
     * AppComponent again on every get() and cache nothing.
     */
    private ImageLoaderProvider imageLoaderProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Not wrapped in DoubleCheck, so this component does not memoize what this provider returns.
     */
    private AccountBindModelFactory accountModelProvider;
    /**
     * Every field typed Provider<...> receives a DoubleCheck wrapper in initialize(): the first
     * get() builds the object, and later calls return that same instance.
     */
    private Provider<LoginModel> loginModelProvider;
    private Provider<LoginContract.Model> loginContractModelProvider;
    private Provider<LoginContract.View2> loginContractViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<CaptchaModel> captchaModelProvider;
    private Provider<CaptchaContract.Model> captchaContractModelProvider;
    private Provider<CaptchaContract.View2> captchaContractViewProvider;
    private Provider<CaptchaPresenter> captchaPresenterProvider;

    /**
     * Private so that instances come only from Builder.build(), which has already checked that all
     * three inputs are set.
     */
    private LoginComponentImpl(Builder builder) {
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters because each create() call captures the provider objects passed to it. Moving,
     * say, the loginModelProvider line above the accountModelProvider line would hand null to the
     * login model factory.
     */
    private void initialize(final Builder builder) {
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // This AccountBindModelFactory is the imported model-package class, which takes the
        // repository-manager, Gson and Application providers, not the module-package factory of
        // the same name that wraps an AccountBindModule.
        this.accountModelProvider = AccountBindModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
        // Fully qualified because the simple name LoginModelFactory belongs to the imported
        // module-package class used on the next line; this one builds the LoginModel from the
        // repository-manager and account-bind providers.
        this.loginModelProvider = DoubleCheck.provider(com.bradabex.hongbao.module.account.model.LoginModelFactory.create(imageLoaderProvider, accountModelProvider));
        // LoginModule.provideLoginContractModel returns its argument unchanged, so this provider
        // and loginModelProvider yield the very same LoginModel.
        this.loginContractModelProvider = DoubleCheck.provider(LoginModelFactory.create(builder.loginModule, loginModelProvider));
        // The view is whatever LoginContract.View2 the LoginModule was constructed with; a null
        // there surfaces as a NullPointerException at the first get().
        this.loginContractViewProvider = DoubleCheck.provider(LoginViewFactory.create(builder.loginModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The captcha presenter below reuses the same error-handler, app-manager and Application
        // adapter objects given here.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(loginContractModelProvider, loginContractViewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
        // CaptchaModel is built straight from the AppComponent-backed providers, independently of
        // the login models.
        this.captchaModelProvider = DoubleCheck.provider(CaptchaModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
        this.captchaContractModelProvider = DoubleCheck.provider(CaptchaModelFactory.create(builder.captchaModule, captchaModelProvider));
        this.captchaContractViewProvider = DoubleCheck.provider(CaptchaViewFactory.create(builder.captchaModule));
        // Both presenter providers are memoized, so repeated injections through one component
        // instance hand the activity the same two presenter objects.
        this.captchaPresenterProvider = DoubleCheck.provider(CaptchaPresenterFactory.create(captchaContractModelProvider, captchaContractViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    }


    @Override
    public void injectLoginActivity(LoginActivity activity) {
        injectLoginActivityMembers(activity);
    }

    /**
     * The login presenter goes in through the shared base-activity injector, then the captcha
     * presenter through LoginActivity's own injector. Each get() here is where that presenter is
     * first requested. The returned instance is the one passed in, so callers may ignore it, as
     * injectLoginActivity does.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private LoginActivity injectLoginActivityMembers(LoginActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, loginPresenterProvider.get());
        LoginActivity_MembersInjector.injectCaptchaPresenter(instance, captchaPresenterProvider.get());
        return instance;
    }

    /**
     * Collects the three required inputs; setters may be called in any order, and a later call
     * replaces an earlier value.
     */
    public static final class Builder {
        private LoginModule loginModule;
        private CaptchaModule captchaModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks run in the order login, captcha, app, and only the first missing input is
         * reported. Example: builder().appComponent(app).loginModule(login).build() throws
         * IllegalStateException with CaptchaModule's canonical name followed by " must be set".
         */
        public LoginComponent build() {
            if (loginModule == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (captchaModule == null) {
                throw new IllegalStateException(CaptchaModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LoginComponentImpl(this);
        }

        /**
         * Each setter rejects null at once with a NullPointerException, so build() only sees
         * inputs that were never set, never explicitly nulled ones.
         */
        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder captchaModule(CaptchaModule captchaModule) {
            this.captchaModule = Preconditions.checkNotNull(captchaModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapter providers hold only the AppComponent reference and delegate on each get(), returning
     * whatever AppComponent yields at that moment.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // A null from AppComponent becomes a NullPointerException here, on each get(), instead
            // of reaching the presenter.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies appComponent.repositoryManager(), the IRepositoryManager passed as the first
     * argument to the account-bind, login and captcha model factories in initialize().
     */
    private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
