/*
 * Wires the trading record screen by hand in the Dagger component style. A Builder collects a
 * TradingRecordModule and an AppComponent, and build checks both. The constructor then runs
 * initialize once to chain the providers. App-wide objects come lazily from AppComponent, and the
 * model and view come from the module. All of them feed one memoized presenter provider, which
 * inject hands to the activity.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import android.app.Application;

import com.bradabex.hongbao.feature.trading.contract.TradingRecordContract;
import com.bradabex.hongbao.module.main.model.TradingRecordModel;
import com.bradabex.hongbao.module.main.model.TradingRecordModelFactory;
import com.bradabex.hongbao.module.main.presenter.TradingRecordPresenter;
import com.bradabex.hongbao.module.main.presenter.TradingRecordPresenterFactory;
import com.bradabex.hongbao.module.trading.ui.activity.TradingRecordActivity;
import com.bradabex.hongbao.module.trading.ui.activity.TradingRecordActivityMembersInjector;
import com.bradabex.hongbao.trading.di.TradingRecordModule;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TradingRecordComponent (TradingRecordModule on top of AppComponent) for
 * TradingRecordActivity.
 */
public final class DaggerTradingRecordComponent implements TradingRecordComponent {
  /**
   * Set once in initialize and read by inject; DoubleCheck creates the presenter on the first get
   * and returns that same instance afterwards.
   */
  private Provider<TradingRecordPresenter> presenterProvider;

  private DaggerTradingRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    final TradingRecordModule module = builder.tradingRecordModule;
    // These five lambdas are not memoized, so each get calls the AppComponent method again and
    // throws NullPointerException with this message on a null result.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> errorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // DoubleCheck keeps this to one TradingRecordModel per component instance.
    Provider<TradingRecordModel> modelProvider = DoubleCheck.provider(
        TradingRecordModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<TradingRecordContract.Model> dataProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    // The view is read lazily, so a null view from the module only fails when the presenter is
    // first built.
    Provider<TradingRecordContract.TradingRecordView> viewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenterProvider = DoubleCheck.provider(TradingRecordPresenterFactory.create(dataProvider, viewProvider,
        errorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(TradingRecordActivity activity) {
    // A fresh members injector per call, but it pulls from the shared presenterProvider, so
    // repeated injects on one component reuse one presenter.
    TradingRecordActivityMembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private TradingRecordModule tradingRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must run first, in any order; a missing one makes build throw
     * IllegalStateException naming that type.
     */
    public TradingRecordComponent build() {
      if (tradingRecordModule == null) {
        throw new IllegalStateException(TradingRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradingRecordComponent(this);
    }

    public Builder tradingRecordModule(TradingRecordModule tradingRecordModule) {
      // checkNotNull rejects null here with NullPointerException, so build's checks only catch a
      // setter that was never called.
      this.tradingRecordModule = Preconditions.checkNotNull(tradingRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
