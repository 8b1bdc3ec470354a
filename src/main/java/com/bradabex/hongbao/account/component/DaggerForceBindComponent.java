/*
 * Builds the force-bind screen's three presenters from one app component and three modules, then
 * injects all of them into ForceBindActivity. The Builder requires ForceBindModule,
 * BindPhoneModule, CaptchaModule and the app component. initialize() turns the app component into
 * five on-demand adapters that every chain shares. Each chain goes model, then contract Model and
 * View from its module, then presenter. Every step is cached by DoubleCheck, so a component
 * instance holds one presenter per chain. The force-bind model also receives an account-bind model
 * factory built from the same app-level adapters.
 */
package com.bradabex.hongbao.account.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.module.account.contract.ForceBindContract;
import com.bradabex.hongbao.account.module.AccountBindModule;
import com.bradabex.hongbao.account.module.CaptchaModelFactory;
import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.account.module.CaptchaViewFactory;
import com.bradabex.hongbao.account.module.ForceBindModelFactory;
import com.bradabex.hongbao.account.module.ForceBindModule;
import com.bradabex.hongbao.account.module.ForceBindViewFactory;
import com.bradabex.hongbao.contract3.AccountBindContract;
import com.bradabex.hongbao.di.provider2.BindPhonePresenterFactory;
import com.bradabex.hongbao.di.provider2.BindPhoneModule;
import com.bradabex.hongbao.di.provider2.BindPhoneServiceFactory;
import com.bradabex.hongbao.module.account.model.AccountBindModelFactory;
import com.bradabex.hongbao.module.account.model.CaptchaModel;
import com.bradabex.hongbao.module.account.model.CaptchaModel_Factory;
import com.bradabex.hongbao.module.account.model.ForceBindModel;
import com.bradabex.hongbao.module.account.model.ForceBindModel_Factory;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenterFactory;
import com.bradabex.hongbao.module.account.presenter.ForceBindPresenter;
import com.bradabex.hongbao.module.account.presenter.ForceBindPresenterFactory;
import com.bradabex.hongbao.module.account.ui.activity.ForceBindActivity;
import com.bradabex.hongbao.module.account.ui.activity.ForceBindActivity_MembersInjector;
import com.bradabex.hongbao.module.mine.model.BindPhoneModel;
import com.bradabex.hongbao.module.mine.model.BindPhoneModelFactory;
import com.bradabex.hongbao.module.mine.presenter.BindPhonePresenter;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerForceBindComponent implements ForceBindComponent {
  /**
   * Adapters over the app component, shared by all three presenter chains below.
   */
  private AppServiceProvider appServiceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Force-bind chain: model, then contract model and view from ForceBindModule, then presenter.
   */
  private Provider<ForceBindModel> forceBindModelProvider;

  private Provider<ForceBindContract.Model> forceBindContractModelProvider;

  private Provider<ForceBindContract.View2> forceBindContractViewProvider;

  private Provider<ForceBindPresenter> forceBindPresenterProvider;

  /**
   * Bind-phone chain, configured by BindPhoneModule and typed against AccountBindContract.
   */
  private Provider<BindPhoneModel> bindPhoneModelProvider;

  private Provider<AccountBindContract.Model> bindPhoneContractModelProvider;

  private Provider<AccountBindContract.View2> bindPhoneContractViewProvider;

  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  /**
   * Captcha chain, configured by CaptchaModule.
   */
  private Provider<CaptchaModel> captchaModelProvider;

  private Provider<CaptchaContract.Model> captchaContractModelProvider;

  private Provider<CaptchaContract.View2> captchaContractViewProvider;

  private Provider<CaptchaPresenter> captchaPresenterProvider;

  /**
   * Passed into the force-bind model factory; unlike the chain providers, it is not wrapped in
   * DoubleCheck.
   */
  private AccountBindModelFactory accountBindModelFactory;

  /**
   * Reached only through Builder.build(), after all four required inputs have been checked.
   */
  private DaggerForceBindComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it receives, so every field must be assigned before
   * it is passed on; reordering these statements would hand a factory null. The three chains share
   * only the app-level adapters. accountBindModelFactory feeds the force-bind model and must be
   * created before it.
   */
  private void initialize(final Builder builder) {
    this.appServiceProvider = new AppServiceProvider(builder.appComponent);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.accountBindModelFactory = AccountBindModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // Built from the same repository manager, Gson and Application adapters as the other models,
    // plus the account-bind model factory.
    this.forceBindModelProvider = DoubleCheck.provider(ForceBindModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider, accountBindModelFactory));
    // The ForceBindModule held in the Builder's appModule field adapts the model to
    // ForceBindContract.Model here and supplies the view on the next line.
    this.forceBindContractModelProvider = DoubleCheck.provider(ForceBindModelFactory.create(builder.appModule, forceBindModelProvider));
    this.forceBindContractViewProvider = DoubleCheck.provider(ForceBindViewFactory.create(builder.appModule));
    this.forceBindPresenterProvider = DoubleCheck.provider(ForceBindPresenterFactory.create(forceBindContractModelProvider, forceBindContractViewProvider, errorHandlerProvider, applicationProvider, appServiceProvider));
    this.bindPhoneModelProvider = DoubleCheck.provider(BindPhoneModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The bind-phone module turns the cached BindPhoneModel into the AccountBindContract model;
    // the view comes from the same module on the next line.
    this.bindPhoneContractModelProvider = DoubleCheck.provider(BindPhonePresenterFactory.create(builder.bindPhoneModule, bindPhoneModelProvider));
    this.bindPhoneContractViewProvider = DoubleCheck.provider(BindPhoneServiceFactory.create(builder.bindPhoneModule));
    // Written fully qualified because another class named BindPhonePresenterFactory, from the
    // di.provider2 package, is imported in this file.
    this.bindPhonePresenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.BindPhonePresenterFactory.create(bindPhoneContractModelProvider, bindPhoneContractViewProvider, errorHandlerProvider, applicationProvider, appServiceProvider));
    this.captchaModelProvider = DoubleCheck.provider(CaptchaModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.captchaContractModelProvider = DoubleCheck.provider(CaptchaModelFactory.create(builder.captchaModule, captchaModelProvider));
    this.captchaContractViewProvider = DoubleCheck.provider(CaptchaViewFactory.create(builder.captchaModule));
    // Every presenter receives the same error handler, Application and AppManager adapters.
    this.captchaPresenterProvider = DoubleCheck.provider(CaptchaPresenterFactory.create(captchaContractModelProvider, captchaContractViewProvider, errorHandlerProvider, applicationProvider, appServiceProvider));
  }

  /**
   * Fills all three presenters in one call, so it must run before the activity uses any of them.
   */
  @Override
  public void injectForceBindActivity(ForceBindActivity activity) {
    injectForceBindActivityMembers(activity);
  }

  /**
   * Sets the base presenter first, then the bind-phone and captcha presenters. All three come from
   * cached providers, so a second activity injected through the same component instance would get
   * the same three presenter objects.
   */
  @CanIgnoreReturnValue
  private ForceBindActivity injectForceBindActivityMembers(ForceBindActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, forceBindPresenterProvider.get());
    ForceBindActivity_MembersInjector.injectBindPhonePresenter(instance, bindPhonePresenterProvider.get());
    ForceBindActivity_MembersInjector.injectCaptchaPresenter(instance, captchaPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * The ForceBindModule for the force-bind chain, set through appModule(...) and required by
     * build().
     */
    private ForceBindModule appModule;

    private BindPhoneModule bindPhoneModule;

    private CaptchaModule captchaModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder accountBindModule(AccountBindModule accountBindModule) {
      Preconditions.checkNotNull(accountBindModule);
      return this;
    }

    public Builder appModule(ForceBindModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Like the other setters here, rejects null at once with a NullPointerException, so build()
     * only has to catch inputs that were never set.
     */
    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    public Builder captchaModule(CaptchaModule captchaModule) {
      this.captchaModule = Preconditions.checkNotNull(captchaModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in a fixed order, and the exception names the first missing input. For example,
     * with nothing set the message names ForceBindModule.
     */
    public ForceBindComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ForceBindModule.class.getCanonicalName() + " must be set");
      }
      if (bindPhoneModule == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (captchaModule == null) {
        throw new IllegalStateException(CaptchaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForceBindComponent(this);
    }
  }

  /**
   * Reads the AppManager from the app component on every get() and rejects null at that moment,
   * not at build time. The four adapters below follow the same pattern.
   */
  private static class AppServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson reaches the force-bind, bind-phone, captcha and account-bind model factories through
      // this one adapter.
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
}
