/*
 * Builds the presenter for TradingDialogFragment. Shared services come from the AppComponent.
 * TradingDialogModel reaches the presenter as TradingDialogContract.Model through
 * TradingDialogModule, together with a code model assembled from two ad models. build() accepts
 * the component only once both the module and the app component are set, then initialize() links
 * the providers in dependency order. inject() pulls the presenter from a DoubleCheck-cached
 * provider and hands it to BaseBottomDialogFragmentInjector.
 */
package com.bradabex.hongbao.feature.trading.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseBottomDialogFragmentInjector;
import com.bradabex.hongbao.feature.trading.contract.TradingDialogContract;
import com.bradabex.hongbao.feature.trading.contract.TradingDialogContract.TradingDialogView;
import com.bradabex.hongbao.feature.trading.di.module.TradingDialogModule;
import com.bradabex.hongbao.feature.trading.di.module.TradingDialogModule_ProvideModelFactory;
import com.bradabex.hongbao.feature.trading.di.module.TradingDialogModule_ProvideViewFactory;
import com.bradabex.hongbao.module.main.model.TradingDialogModel;
import com.bradabex.hongbao.module.main.model.TradingDialogModelFactory;
import com.bradabex.hongbao.module.main.presenter.TradingDialogPresenter;
import com.bradabex.hongbao.module.main.presenter.TradingDialogPresenterFactory;
import com.bradabex.hongbao.module.trading.ui.fragment.TradingDialogFragment;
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

public final class DaggerTradingDialogComponent implements TradingDialogComponent {
  /**
   * Wraps the app component's repository manager. It is the first argument to every model factory
   * this component creates.
   */
  private ImageLoaderProvider imageLoaderProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized, so the module always adapts the same dialog model.
   */
  private Provider<TradingDialogModel> tradingDialogModelProvider;

  private Provider<TradingDialogContract.Model> contractModelProvider;

  /**
   * The view provider depends on the module alone and is cached, giving the presenter one view.
   */
  private Provider<TradingDialogView> tradingDialogViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Unwrapped factories, so nothing above them caches their output. They exist only to feed
   * codeModelProvider.
   */
  private TTAdModelFactory ttAdModelProvider;

  private GDTAdModelFactory gdtAdModelProvider;

  private CodeModelFactory codeModelProvider;

  /**
   * Memoized. Repeated inject calls on one component share a single presenter, so one component
   * should serve one dialog.
   */
  private Provider<TradingDialogPresenter> tradingDialogPresenterProvider;

  /**
   * Reachable only from Builder.build(), so both inputs are non-null by the time initialize()
   * runs.
   */
  private DaggerTradingDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into later factories, so a statement that uses a field must stay after
   * the line that assigns it, or null gets wired in.
   */
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() on a DoubleCheck provider runs the factory, and later calls return that
    // cached result.
    this.tradingDialogModelProvider = DoubleCheck.provider(TradingDialogModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    // The module exposes the cached model as TradingDialogContract.Model.
    this.contractModelProvider =
        DoubleCheck.provider(TradingDialogModule_ProvideModelFactory.create(builder.tradingDialogModule, tradingDialogModelProvider));
    this.tradingDialogViewProvider =
        DoubleCheck.provider(TradingDialogModule_ProvideViewFactory.create(builder.tradingDialogModule));
    // Neither of these caches anything; they query the app component each time.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Both ad models take the same three providers as the dialog model, and CodeModelFactory
    // combines them next.
    this.ttAdModelProvider = TTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    this.gdtAdModelProvider = GDTAdModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider);
    this.codeModelProvider = CodeModelFactory.create(imageLoaderProvider, gsonProvider, applicationProvider, ttAdModelProvider, gdtAdModelProvider);
    // Six providers feed the presenter factory. No instance exists until the first inject asks for
    // the presenter.
    this.tradingDialogPresenterProvider =
            DoubleCheck.provider(TradingDialogPresenterFactory.create(contractModelProvider, tradingDialogViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider));
  }

  @Override
  public void inject(TradingDialogFragment fragment) {
    injectTradingDialogFragment(fragment);
  }

  @CanIgnoreReturnValue
  private TradingDialogFragment injectTradingDialogFragment(TradingDialogFragment instance) {
    // This get() first creates the presenter, its model and its code model. The injector then
    // stores the presenter in the fragment.
    BaseBottomDialogFragmentInjector.injectPresenter(instance, tradingDialogPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and app component until build(). A setter called twice keeps the last value.
   */
  public static final class Builder {
    private TradingDialogModule tradingDialogModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    public Builder tradingDialogModule(TradingDialogModule tradingDialogModule) {
      // Null fails right here with NullPointerException rather than later inside build().
      this.tradingDialogModule = Preconditions.checkNotNull(tradingDialogModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing input, checking the module before the app
     * component.
     */
    public TradingDialogComponent build() {
      if (tradingDialogModule == null) {
        throw new IllegalStateException(TradingDialogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradingDialogComponent(this);
    }
  }

  /**
   * Provider view of the app component's repositoryManager(). Each get() asks again, with nothing
   * stored.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull turns a null from the app component into a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Gson from the app component on each request.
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
   * Supplies the Application from the app component on each request.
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
   * Feeds the presenter the app component's RxErrorHandler.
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
   * Feeds the presenter the app component's AppManager, with the same null check.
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
