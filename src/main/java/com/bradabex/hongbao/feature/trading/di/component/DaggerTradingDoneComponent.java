/*
 * Assembles the presenter for TradingDoneFragment. TradingDoneModel is adapted to
 * TradingDoneContract.Model by TradingDoneModule and paired with the module's view and the app
 * component's error handler, Application and AppManager. Unlike the trading and dialog graphs,
 * this presenter takes no code or ad models, only five providers. The Builder requires both
 * inputs. inject() writes the cached presenter through BaseFragment_MembersInjector.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import android.app.Application;

import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract;
import com.bradabex.hongbao.feature.trading.contract.TradingDoneContract.TradingDoneView;
import com.bradabex.hongbao.feature.trading.di.module.TradingDoneModule;
import com.bradabex.hongbao.feature.trading.di.module.TradingDoneModule_ProvideModelFactory;
import com.bradabex.hongbao.feature.trading.di.module.TradingDoneModule_ProvideViewFactory;
import com.bradabex.hongbao.module.trading.model.TradingDoneModel;
import com.bradabex.hongbao.module.trading.model.TradingDoneModelFactory;
import com.bradabex.hongbao.module.trading.presenter.TradingDonePresenter;
import com.bradabex.hongbao.module.trading.presenter.TradingDonePresenterFactory;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingDoneFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTradingDoneComponent implements TradingDoneComponent {
  /**
   * Exposes the app component's repository manager as the first input of the done-model factory.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so the contract-model adapter always wraps one TradingDoneModel.
   */
  private Provider<TradingDoneModel> tradingDoneModelProvider;

  private Provider<TradingDoneContract.Model> contractModelProvider;

  /**
   * Sourced only from the module and cached, so the presenter sees a single view.
   */
  private Provider<TradingDoneView> tradingDoneViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached, so two fragments injected by one component would share a presenter; build one
   * component per fragment.
   */
  private Provider<TradingDonePresenter> tradingDonePresenterProvider;

  /**
   * Private, so construction always passes through the null checks in Builder.build().
   */
  private DaggerTradingDoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. A provider used as a factory argument before its own
   * line runs would still be null.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck runs the factory on the first get() and returns the same model afterwards.
    this.tradingDoneModelProvider = DoubleCheck.provider(TradingDoneModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // The module adapts the cached TradingDoneModel to TradingDoneContract.Model.
    this.contractModelProvider =
        DoubleCheck.provider(TradingDoneModule_ProvideModelFactory.create(builder.tradingDoneModule, tradingDoneModelProvider));
    this.tradingDoneViewProvider =
        DoubleCheck.provider(TradingDoneModule_ProvideViewFactory.create(builder.tradingDoneModule));
    // These two stay uncached and call the app component on every get().
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter factory gets five providers and no code model. Nothing is instantiated until
    // the first get().
    this.tradingDonePresenterProvider =
        DoubleCheck.provider(TradingDonePresenterFactory.create(contractModelProvider, tradingDoneViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(TradingDoneFragment fragment) {
    injectTradingDoneFragment(fragment);
  }

  @CanIgnoreReturnValue
  private TradingDoneFragment injectTradingDoneFragment(TradingDoneFragment instance) {
    // This get() triggers creation of the presenter and its model and view on the first injection
    // only.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, tradingDonePresenterProvider.get());
    return instance;
  }

  /**
   * Gathers the module and app component. The last value given to a setter wins.
   */
  public static final class Builder {
    private TradingDoneModule tradingDoneModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder tradingDoneModule(TradingDoneModule tradingDoneModule) {
      // A null argument throws NullPointerException at once, leaving build() to detect only unset
      // values.
      this.tradingDoneModule = Preconditions.checkNotNull(tradingDoneModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so when both are missing the IllegalStateException names only
     * the module.
     */
    public TradingDoneComponent build() {
      if (tradingDoneModule == null) {
        throw new IllegalStateException(TradingDoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradingDoneComponent(this);
    }
  }

  /**
   * Turns the app component's repositoryManager() into a Provider that asks afresh on each get().
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null answer from the app component becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Yields the app component's Gson on each call.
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
   * Yields the Application held by the app component on each call.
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
   * Delivers the app component's RxErrorHandler to the presenter factory.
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
   * Delivers the app component's AppManager, failing on null like the other wrappers.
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
