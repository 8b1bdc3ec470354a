/*
 * Wires TradingActivity's presenter. App-wide services come from the supplied AppComponent.
 * TradingModel is adapted to TradingContract.Model through TradingActivityModule, and the
 * presenter also draws on a code model built from two ad models. The Builder must receive both the
 * module and the app component before build(); build() then runs initialize() once to assign every
 * provider. The model, contract model, view and presenter providers are wrapped in DoubleCheck, so
 * each is created on first request and reused for the life of this component.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.feature.trading.contract.TradingContract;
import com.bradabex.hongbao.feature.trading.contract.TradingContract.TradingView;
import com.bradabex.hongbao.feature.trading.di.module.TradingActivityModule;
import com.bradabex.hongbao.feature.trading.di.module.TradingActivityModule_ProvideModelFactory;
import com.bradabex.hongbao.feature.trading.di.module.TradingActivityModule_ProvideViewFactory;
import com.bradabex.hongbao.module.main.model.TradingModel;
import com.bradabex.hongbao.module.main.model.TradingModelFactory;
import com.bradabex.hongbao.module.main.presenter.TradingPresenter;
import com.bradabex.hongbao.module.main.presenter.TradingPresenterFactory;
import com.bradabex.hongbao.module.trading.ui.activity.TradingActivity;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTradingActivityComponent implements TradingActivityComponent {
  /**
   * Hands out the app component's repository manager. The model factories and both ad-model
   * factories receive it as their first argument.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so the contract-model provider always adapts the same TradingModel.
   */
  private Provider<TradingModel> tradingModelProvider;

  private Provider<TradingContract.Model> contractModelProvider;

  /**
   * Comes only from the module and is cached, so the presenter is built against a single view.
   */
  private Provider<TradingView> tradingViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Plain factories with no DoubleCheck around them, so this component adds no caching for them.
   * They feed only codeModelProvider.
   */
  private TTAdModelFactory ttAdModelProvider;

  private GDTAdModelFactory gdtAdModelProvider;

  private CodeModelFactory codeModelProvider;

  /**
   * Cached. Every inject call on this component receives the same presenter, so one component
   * should serve one activity instance.
   */
  private Provider<TradingPresenter> tradingPresenterProvider;

  /**
   * Private, so instances come only through Builder.build(), which has already checked both
   * inputs.
   */
  private DaggerTradingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is passed into the factories assigned after it, and a field
   * used before its assignment would hand null to that factory.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider memoizes: the first get() runs the factory, and every later get()
    // returns that same instance.
    this.tradingModelProvider =  DoubleCheck.provider(TradingModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // The module adapts the single cached TradingModel to TradingContract.Model.
    this.contractModelProvider =
        DoubleCheck.provider(TradingActivityModule_ProvideModelFactory.create(builder.tradingActivityModule, tradingModelProvider));
    this.tradingViewProvider =
        DoubleCheck.provider(TradingActivityModule_ProvideViewFactory.create(builder.tradingActivityModule));
    // These two read the app component on each get(); only the presenter built from them is
    // cached.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The ad-model factories take the same three shared providers as the trading model.
    // CodeModelFactory then combines them with those providers.
    this.ttAdModelProvider = TTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    this.gdtAdModelProvider = GDTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    this.codeModelProvider = CodeModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider, ttAdModelProvider, gdtAdModelProvider);
    // Only providers are passed in. Nothing in this chain is created until the presenter
    // provider's first get().
    this.tradingPresenterProvider =
            DoubleCheck.provider(TradingPresenterFactory.create(contractModelProvider, tradingViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider));
  }

  @Override
  public void inject(TradingActivity activity) {
    injectTradingActivity(activity);
  }

  @CanIgnoreReturnValue
  private TradingActivity injectTradingActivity(TradingActivity instance) {
    // This get() is what first builds the presenter together with its model, view and code model;
    // later injections reuse the cached presenter.
    BaseActivityMembersInjector.injectPresenter(instance, tradingPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and calling one
   * again replaces its value.
   */
  public static final class Builder {
    private TradingActivityModule tradingActivityModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder tradingActivityModule(TradingActivityModule tradingActivityModule) {
      // A null is rejected here with NullPointerException, so build() only has to catch a setter
      // that was never called.
      this.tradingActivityModule = Preconditions.checkNotNull(tradingActivityModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the app component, so when both are missing only the module is
     * named in the IllegalStateException.
     */
    public TradingActivityComponent build() {
      if (tradingActivityModule == null) {
        throw new IllegalStateException(TradingActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradingActivityComponent(this);
    }
  }

  /**
   * Adapts the app component's repositoryManager() to a Provider. It asks the app component anew
   * on each get() and stores nothing itself.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the app component returns null, checkNotNull throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the app component's Gson on each get(), with the same null check.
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
   * Returns the Application held by the app component on each get().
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
   * Supplies the RxErrorHandler that the presenter factory receives.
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
   * Supplies the AppManager for the presenter, failing on a null result like the other wrappers.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
