/*
 * Implements TradingDataComponent, giving TradingOrderFragment a TradingOrderPresenter built from
 * a TradingDataModule and an AppComponent. initialize() keeps every intermediate provider local.
 * The AppComponent lambdas feed a cached TradingOrderModel, and the module turns it into the
 * TradingComponent.TradingOrderModel contract and also supplies the view. A CodeModel factory
 * built from two ad model factories joins them in the presenter. inject() hands the cached
 * presenter provider to the fragment's injector.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import android.app.Application;

import com.bradabex.hongbao.feature.trading.contract.TradingComponent;
import com.bradabex.hongbao.module.main.model.TradingOrderModel;
import com.bradabex.hongbao.module.main.model.TradingOrderModelFactory;
import com.bradabex.hongbao.module.main.presenter.TradingOrderPresenter;
import com.bradabex.hongbao.module.main.presenter.TradingOrderPresenterFactory;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingOrderFragment;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingOrderFragmentInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.trading.di.TradingDataModule;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds TradingDataComponent (TradingDataModule on top of AppComponent) for TradingOrderFragment.
 */
public final class DaggerTradingComponent implements TradingDataComponent {
  /**
   * This is the sole field; the rest of the graph lives in the factories this provider captures.
   */
  private Provider<TradingOrderPresenter> presenterProvider;

  private DaggerTradingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The two inline lambdas below capture this, so it must stay effectively final.
    final TradingDataModule module = builder.tradingDataModule;
    // Re-queried on every get(); a null from the AppComponent throws NullPointerException with
    // this message.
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
    // The imported TradingOrderModel is the concrete model class; the contract type on the next
    // line is the nested TradingComponent.TradingOrderModel.
    Provider<TradingOrderModel> modelProvider = DoubleCheck.provider(
        TradingOrderModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // On first use, fetches the cached model and passes it to module.provideModel. The result is
    // kept, and a null result throws NullPointerException.
    Provider<TradingComponent.TradingOrderModel> dataProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method"));
    Provider<TradingComponent.TradingOrderView> viewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
    // Not wrapped in DoubleCheck, so the CodeModel gets no per-component caching here.
    Provider<CodeModel> codeModelProvider = CodeModelFactory.create(repositoryManagerProvider, gsonProvider,
        applicationProvider,
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider),
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The presenter's arguments are, in order: contract model, view, error handler, Application,
    // AppManager, CodeModel.
    this.presenterProvider = DoubleCheck.provider(TradingOrderPresenterFactory.create(dataProvider, viewProvider,
        errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider));
  }

  @Override
  public void inject(TradingOrderFragment fragment) {
    // Creates a new injector on each call, fed the same cached presenter provider.
    TradingOrderFragmentInjector.create(presenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private TradingDataModule tradingDataModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If both inputs are missing, the IllegalStateException names TradingDataModule, since it is
     * checked first.
     */
    public TradingDataComponent build() {
      if (tradingDataModule == null) {
        throw new IllegalStateException(TradingDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradingComponent(this);
    }

    /**
     * Null is rejected with NullPointerException at once; a repeat call replaces the stored
     * module.
     */
    public Builder tradingDataModule(TradingDataModule tradingDataModule) {
      this.tradingDataModule = Preconditions.checkNotNull(tradingDataModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
