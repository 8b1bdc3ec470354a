/*
 * Wires the account-binding dialog's presenter from app-wide services and AccountBindingModule.
 * The Builder collects the module and the app component, and build() creates the component.
 * initialize() then chains providers: thin adapters pull the repository manager, Gson,
 * Application, error handler and AppManager from the app component on demand. Those feed the
 * model, the module turns the model into the contract Model and supplies the View, and the
 * presenter takes all of them. Each link is cached with DoubleCheck, so one component instance
 * yields a single presenter, which inject() hands to the dialog.
 */
package com.bradabex.hongbao.account.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.account.contract.AccountBindingContract;
import com.bradabex.hongbao.account.module.AccountBindingModelFactory;
import com.bradabex.hongbao.account.module.AccountBindingModule;
import com.bradabex.hongbao.account.module.AccountBindingViewFactory;
import com.bradabex.hongbao.module.account.model.AccountBindingModel;
import com.bradabex.hongbao.module.account.model.AccountBindingModel_Factory;
import com.bradabex.hongbao.module.account.presenter.AccountBindingPresenter;
import com.bradabex.hongbao.module.account.presenter.AccountBindingPresenterFactory;
import com.bradabex.hongbao.module.account.ui.dialog.AccountBindingDialog;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAccountBindingComponent implements AccountBindingComponent {
  /**
   * Adapter providers that read app-wide objects from the app component each time get() is called;
   * nothing is cached in them.
   */
  private AppServiceProvider appServiceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached providers: each builds its object on the first get() and returns that same object
   * afterwards.
   */
  private Provider<AccountBindingModel> accountBindingModelProvider;

  private Provider<AccountBindingContract.Model> accountBindingContractModelProvider;

  private Provider<AccountBindingContract.View2> accountBindingContractViewProvider;

  private Provider<AccountBindingPresenter> accountBindingPresenterProvider;

  /**
   * Reached only through Builder.build(), which has already checked that both inputs are set.
   */
  private DaggerAccountBindingComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider references it is given at the call.
   * Building a consumer before its inputs would hand it null.
   */
  private void initialize(final Builder builder) {
    this.appServiceProvider = new AppServiceProvider(builder.appComponent);
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model depends only on app-level objects; the next step has the module expose it as
    // AccountBindingContract.Model.
    this.accountBindingModelProvider = DoubleCheck.provider(AccountBindingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.accountBindingContractModelProvider = DoubleCheck.provider(AccountBindingModelFactory.create(builder.accountBindingModule, accountBindingModelProvider));
    this.accountBindingContractViewProvider = DoubleCheck.provider(AccountBindingViewFactory.create(builder.accountBindingModule));
    // The presenter combines the contract model and view with the error handler, Application and
    // AppManager adapters.
    this.accountBindingPresenterProvider = DoubleCheck.provider(AccountBindingPresenterFactory.create(accountBindingContractModelProvider, accountBindingContractViewProvider, errorHandlerProvider, applicationProvider, appServiceProvider));
  }

  @Override
  public void inject(AccountBindingDialog bindingDialog) {
    injectAccountBindingDialog(bindingDialog);
  }

  /**
   * The presenter provider is cached, so two dialogs injected through the same component instance
   * get the same presenter object. A dialog that needs its own presenter needs a new component.
   */
  @CanIgnoreReturnValue
  private AccountBindingDialog injectAccountBindingDialog(AccountBindingDialog instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, accountBindingPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AccountBindingModule accountBindingModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder accountBindingModule(AccountBindingModule accountBindingModule) {
      // A null module fails here with a NullPointerException, not later in build().
      this.accountBindingModule = Preconditions.checkNotNull(accountBindingModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. If neither was set, the module check runs first, so the message
     * names AccountBindingModule.
     */
    public AccountBindingComponent build() {
      if (accountBindingModule == null) {
        throw new IllegalStateException(AccountBindingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountBindingComponent(this);
    }
  }

  private static class AppServiceProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The null check runs on every get(), so a null from the app component surfaces at first
      // use, not when the component is built.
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
