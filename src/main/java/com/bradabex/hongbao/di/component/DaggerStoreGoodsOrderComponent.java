/*
 * Builds the presenter graph for StoreGoodsOrderFragment. initialize defines five lambda providers
 * over the AppComponent, each calling one AppComponent method on every get() and rejecting null. A
 * cached StoreGoodsOrderModel is built from the repository manager, Gson and Application, the
 * module turns it into the BlindBoxOrder contract model and supplies the view, and a cached
 * presenter combines these with the error handler, Application and AppManager. The Builder must
 * hold both the module and the AppComponent before build().
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.BlindBoxOrder;
import com.bradabex.hongbao.di.provider.SecondaryViewFactory;
import com.bradabex.hongbao.di.provider.StoreGoodsOrderFactory;
import com.bradabex.hongbao.di.provider.StoreGoodsOrderModule;
import com.bradabex.hongbao.module.main.model.StoreGoodsOrderModel;
import com.bradabex.hongbao.module.main.model.StoreGoodsOrderModelFactory;
import com.bradabex.hongbao.module.main.presenter.StoreGoodsOrderPresenter;
import com.bradabex.hongbao.module.main.presenter.StoreGoodsOrderPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.StoreGoodsOrderFragment;
import com.bradabex.hongbao.module.main.ui.fragment.StoreGoodsOrderFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds StoreGoodsOrderComponent (StoreGoodsOrderModule on top of AppComponent) for
 * StoreGoodsOrderFragment.
 */
public final class DaggerStoreGoodsOrderComponent implements StoreGoodsOrderComponent {
  /**
   * Only the presenter provider outlives initialize, because the other providers are held inside
   * the factories it wraps.
   */
  private Provider<StoreGoodsOrderPresenter> presenterProvider;

  private DaggerStoreGoodsOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The final local lets every lambda below capture the same AppComponent reference.
    final AppComponent appComponent = builder.appComponent;
    // These lambdas are not cached, so each get() asks the AppComponent again, and a null result
    // throws NullPointerException with this message.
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
    // DoubleCheck keeps the first model, so the contract model built from it always wraps that one
    // instance.
    Provider<StoreGoodsOrderModel> modelProvider = DoubleCheck.provider(
        StoreGoodsOrderModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    Provider<BlindBoxOrder.Model> dataProvider =
        DoubleCheck.provider(StoreGoodsOrderFactory.create(builder.storeGoodsOrderModule, modelProvider));
    // The module supplies the view, and caching ensures the presenter and any later reads share
    // one view per component.
    Provider<BlindBoxOrder.BlindBoxOrderView> viewProvider =
        DoubleCheck.provider(SecondaryViewFactory.create(builder.storeGoodsOrderModule));
    // Cached as well, so every fragment injected through this component receives the same
    // presenter.
    this.presenterProvider = DoubleCheck.provider(StoreGoodsOrderPresenterFactory.create(
        dataProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(StoreGoodsOrderFragment fragment) {
    // A fresh members injector is made on each call, but it wraps the same cached presenter
    // provider.
    StoreGoodsOrderFragment_MembersInjector.create(presenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private StoreGoodsOrderModule storeGoodsOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    public StoreGoodsOrderComponent build() {
      // The module is checked first, so with both unset the message names StoreGoodsOrderModule.
      if (storeGoodsOrderModule == null) {
        throw new IllegalStateException(StoreGoodsOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreGoodsOrderComponent(this);
    }

    public Builder storeGoodsOrderModule(StoreGoodsOrderModule storeGoodsOrderModule) {
      // A null argument fails here with NullPointerException before build() is reached.
      this.storeGoodsOrderModule = Preconditions.checkNotNull(storeGoodsOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
