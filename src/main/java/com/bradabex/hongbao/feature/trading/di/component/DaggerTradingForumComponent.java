/*
 * Supplies TradingForumActivity with its presenter. TradingForumModel is adapted to
 * TradingForumContract.Model by TradingForumModule, and the presenter is combined with the
 * module's view and four app-component services, with no ad or code models. Builder.build()
 * insists on both the module and the app component, then initialize() links providers in
 * dependency order. Model, view and presenter providers are DoubleCheck-cached, so one component
 * yields one presenter however often inject() runs.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.feature.trading.contract.TradingForumContract;
import com.bradabex.hongbao.feature.trading.contract.TradingForumContract.TradingForumView;
import com.bradabex.hongbao.feature.trading.di.module.TradingForumModule;
import com.bradabex.hongbao.feature.trading.di.module.TradingForumModule_ProvideModelFactory;
import com.bradabex.hongbao.feature.trading.di.module.TradingForumModule_ProvideViewFactory;
import com.bradabex.hongbao.module.trading.model.TradingForumModel;
import com.bradabex.hongbao.module.trading.model.TradingForumModelFactory;
import com.bradabex.hongbao.module.trading.presenter.TradingForumPresenter;
import com.bradabex.hongbao.module.trading.presenter.TradingForumPresenterFactory;
import com.bradabex.hongbao.module.trading.ui.activity.TradingForumActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTradingForumComponent implements TradingForumComponent {
  /**
   * Provides the repository manager from the app component; it is the forum model factory's first
   * argument.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so the adapter in the next provider always wraps a single forum model.
   */
  private Provider<TradingForumModel> tradingForumModelProvider;

  private Provider<TradingForumContract.Model> contractModelProvider;

  /**
   * Built from the module only and cached, so one view instance reaches the presenter.
   */
  private Provider<TradingForumView> tradingForumViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Cached presenter provider. Reusing this component for a second activity would hand it the
   * first activity's presenter.
   */
  private Provider<TradingForumPresenter> tradingForumPresenterProvider;

  /**
   * Private, so only Builder.build() can create it, after its null checks.
   */
  private DaggerTradingForumComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them; moving a line earlier than its
   * inputs would wire a null provider.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // On the first get(), DoubleCheck runs the factory; later calls return that result.
    this.tradingForumModelProvider = DoubleCheck.provider(TradingForumModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // The module exposes the cached model as TradingForumContract.Model.
    this.contractModelProvider =
        DoubleCheck.provider(TradingForumModule_ProvideModelFactory.create(builder.tradingForumModule, tradingForumModelProvider));
    this.tradingForumViewProvider =
        DoubleCheck.provider(TradingForumModule_ProvideViewFactory.create(builder.tradingForumModule));
    // Uncached, so each get() reaches back to the app component.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Five providers go to the presenter factory. Nothing is built until the presenter is first
    // requested.
    this.tradingForumPresenterProvider =
            DoubleCheck.provider(TradingForumPresenterFactory.create(contractModelProvider, tradingForumViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(TradingForumActivity activity) {
    injectTradingForumActivity(activity);
  }

  @CanIgnoreReturnValue
  private TradingForumActivity injectTradingForumActivity(TradingForumActivity instance) {
    // This get() creates the presenter on the first injection, and BaseActivityMembersInjector
    // stores it in the activity.
    BaseActivityMembersInjector.injectPresenter(instance, tradingForumPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and app component until build(). Setters chain, and a second call overwrites
   * the first.
   */
  public static final class Builder {
    private TradingForumModule tradingForumModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder tradingForumModule(TradingForumModule tradingForumModule) {
      // Null is rejected immediately with NullPointerException.
      this.tradingForumModule = Preconditions.checkNotNull(tradingForumModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for a missing input, reporting the module first when both are
     * absent.
     */
    public TradingForumComponent build() {
      if (tradingForumModule == null) {
        throw new IllegalStateException(TradingForumModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradingForumComponent(this);
    }
  }

  /**
   * Repository-manager Provider that calls the app component on each get() and keeps nothing.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the app component returns null, this throws NullPointerException with the given
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is fetched from the app component per request.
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
   * The Application is fetched from the app component per request.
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
   * Passes the app component's RxErrorHandler into the presenter factory.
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
   * Passes the app component's AppManager into the presenter factory, null-checked like the
   * others.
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
