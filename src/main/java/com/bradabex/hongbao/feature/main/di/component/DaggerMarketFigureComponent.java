/*
 * Implements MarketFigureComponent, giving MarketFigureActivity a MarketFigurePresenter built from
 * a MarketFigureModule and an AppComponent. initialize() keeps every intermediate provider local
 * and stores only the presenter provider. The chain runs from the AppComponent lambdas to a cached
 * MarketFigureModel, its MarketChartContract.Model binding, the module's view, and finally the
 * presenter. inject() passes that provider to the activity's members injector.
 */
package com.bradabex.hongbao.feature.main.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.MarketChartContract;
import com.bradabex.hongbao.di.component.MarketFigureComponent;
import com.bradabex.hongbao.di.provider.MarketFigureModule;
import com.bradabex.hongbao.di.provider.MarketFigurePresenterFactory;
import com.bradabex.hongbao.module.main.model.MarketFigureModel;
import com.bradabex.hongbao.module.main.model.MarketFigureModelFactory;
import com.bradabex.hongbao.module.main.presenter.MarketFigurePresenter;
import com.bradabex.hongbao.module.main.ui.activity.MarketFigureActivity;
import com.bradabex.hongbao.module.main.ui.activity.MarketFigureActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MarketFigureComponent (MarketFigureModule on top of AppComponent) for MarketFigureActivity.
 */
public final class DaggerMarketFigureComponent implements MarketFigureComponent {
  /**
   * This is the only field; everything the presenter needs is reachable through the factories this
   * provider captures.
   */
  private Provider<MarketFigurePresenter> presenterProvider;

  private DaggerMarketFigureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The inline view lambda below captures this, so it must stay effectively final.
    final MarketFigureModule module = builder.marketFigureModule;
    // Each AppComponent lambda asks again on every get() and throws NullPointerException on a null
    // result.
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
    Provider<MarketFigureModel> modelProvider = DoubleCheck.provider(
        MarketFigureModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The imported MarketFigurePresenterFactory is the di.provider class, which binds the module
    // and model to MarketChartContract.Model. The presenter factory further down is the
    // module.main.presenter class, written in full.
    Provider<MarketChartContract.Model> dataProvider =
        DoubleCheck.provider(MarketFigurePresenterFactory.create(module, modelProvider));
    // Calls module.getView() only on first use; a null view throws NullPointerException at that
    // moment.
    Provider<MarketChartContract.View2> viewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.presenterProvider = DoubleCheck.provider(
        com.bradabex.hongbao.module.main.presenter.MarketFigurePresenterFactory.create(
            dataProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(MarketFigureActivity activity) {
    // Builds a new members injector on each call, but every one receives the same cached
    // presenterProvider.
    MarketFigureActivityMembersInjector.create(presenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private MarketFigureModule marketFigureModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * missing one; the setters may be called in any order before this.
     */
    public MarketFigureComponent build() {
      if (marketFigureModule == null) {
        throw new IllegalStateException(MarketFigureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketFigureComponent(this);
    }

    public Builder marketFigureModule(MarketFigureModule marketFigureModule) {
      this.marketFigureModule = Preconditions.checkNotNull(marketFigureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
