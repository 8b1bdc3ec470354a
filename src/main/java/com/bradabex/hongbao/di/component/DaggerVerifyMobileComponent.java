/*
 * Builds the object graph for VerifyMobileActivity, which receives two presenters. In the first
 * chain, AppComponent values build a VerifyMobileModel; VerifyMobileModule turns it into a
 * RewardModel and supplies a RewardView, and these feed VerifyMobilePresenter. The second chain
 * does the same with CaptchaModel, CaptchaModule and CaptchaPresenter. Both chains share one set
 * of AppComponent wrappers, including the error handler and app manager. Each model, data source,
 * view and presenter is created at most once per component instance.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.account.contract.CaptchaContract;
import com.bradabex.hongbao.account.module.CaptchaModelFactory;
import com.bradabex.hongbao.account.module.CaptchaModule;
import com.bradabex.hongbao.account.module.CaptchaViewFactory;
import com.bradabex.hongbao.contract2.VerifyMobileContract;
import com.bradabex.hongbao.di.provider.VerifyMobileModule;
import com.bradabex.hongbao.di.provider.VerifyServiceFactory;
import com.bradabex.hongbao.module.account.model.CaptchaModel;
import com.bradabex.hongbao.module.account.model.CaptchaModel_Factory;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenter;
import com.bradabex.hongbao.module.account.presenter.CaptchaPresenterFactory;
import com.bradabex.hongbao.module.main.model.VerifyMobileModel;
import com.bradabex.hongbao.module.main.model.VerifyMobileModelFactory;
import com.bradabex.hongbao.module.main.presenter.VerifyMobilePresenter;
import com.bradabex.hongbao.module.main.presenter.VerifyMobilePresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.VerifyMobileActivity;
import com.bradabex.hongbao.module.main.ui.activity.VerifyMobileActivity_MembersInjector;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVerifyMobileComponent implements VerifyMobileComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized by DoubleCheck, so the RewardModel factory always wraps the same VerifyMobileModel.
   */
  private Provider<VerifyMobileModel> modelProvider;

  /**
   * Supplies the RewardModel that VerifyMobileModule builds from modelProvider.
   */
  private Provider<VerifyMobileContract.RewardModel> dataSourceProvider;

  /**
   * Supplies the RewardView from VerifyMobileModule through VerifyServiceFactory, with no other
   * dependency.
   */
  private Provider<VerifyMobileContract.RewardView> localDataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<VerifyMobilePresenter> presenterProvider;

  /**
   * Start of the captcha chain. It reuses the wrappers above rather than its own, so both chains
   * read the same AppComponent.
   */
  private Provider<CaptchaModel> captchaModelProvider;

  private Provider<CaptchaContract.Model> captchaDataSourceProvider;

  private Provider<CaptchaContract.View2> captchaLocalDataSourceProvider;

  private Provider<CaptchaPresenter> captchaPresenterProvider;

  private DaggerVerifyMobileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the verify-mobile chain first, then the captcha chain. The captcha presenter needs
   * errorHandlerProvider and appManagerProvider already assigned; placing it before those
   * assignments would pass it null providers.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            VerifyMobileModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because VerifyMobileModelFactory is already imported from module.main.model
    // for the model. This di.provider one yields the RewardModel from the module.
    this.dataSourceProvider =
        DoubleCheck.provider(
            com.bradabex.hongbao.di.provider.VerifyMobileModelFactory.create(
                builder.module, modelProvider));
    this.localDataSourceProvider =
        DoubleCheck.provider(VerifyServiceFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            VerifyMobilePresenterFactory.create(
                dataSourceProvider,
                localDataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider));
    // Memoized like modelProvider, so the captcha data source always wraps the same CaptchaModel.
    this.captchaModelProvider =
        DoubleCheck.provider(
            CaptchaModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads builder.captchaModule, not builder.module; each chain draws on its own module.
    this.captchaDataSourceProvider =
        DoubleCheck.provider(CaptchaModelFactory.create(builder.captchaModule, captchaModelProvider));
    this.captchaLocalDataSourceProvider =
        DoubleCheck.provider(CaptchaViewFactory.create(builder.captchaModule));
    // Takes the same errorHandlerProvider, applicationProvider and appManagerProvider as the first
    // presenter.
    this.captchaPresenterProvider =
        DoubleCheck.provider(
            CaptchaPresenterFactory.create(
                captchaDataSourceProvider,
                captchaLocalDataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(VerifyMobileActivity activity) {
    // The first call builds both presenters; repeat calls on this component inject the same two
    // instances.
    injectVerifyMobileActivity(activity);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private VerifyMobileActivity injectVerifyMobileActivity(
      VerifyMobileActivity instance) {
    // The main presenter goes in through the shared base-activity injector. The captcha presenter
    // goes into a field set by VerifyMobileActivity's own injector.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    VerifyMobileActivity_MembersInjector.injectCaptchaPresenter(
        instance, captchaPresenterProvider.get());
    return instance;
  }

  /**
   * Three inputs are required: both modules and the AppComponent. Setters throw
   * NullPointerException on null.
   */
  public static final class Builder {
    private VerifyMobileModule module;

    private CaptchaModule captchaModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    
    /**
     * Checks module, then captchaModule, then the AppComponent, and throws IllegalStateException
     * naming the first missing one.
     */
    public VerifyMobileComponent build() {
      if (module == null) {
        throw new IllegalStateException(VerifyMobileModule.class.getCanonicalName() + " must be set");
      }
      if (captchaModule == null) {
        throw new IllegalStateException(CaptchaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyMobileComponent(this);
    }

    
    public Builder module(VerifyMobileModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    
    /**
     * A null CaptchaModule fails here, before build() runs.
     */
    public Builder captchaModule(CaptchaModule captchaModule) {
      this.captchaModule = Preconditions.checkNotNull(captchaModule);
      return this;
    }

    
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads repositoryManager() on each get() for both the verify-mobile and captcha models; a null
   * result throws NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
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
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This one RxErrorHandler wrapper serves both presenters and queries the AppComponent on every
   * get().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Likewise, one AppManager wrapper feeds both presenters, with no caching.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
