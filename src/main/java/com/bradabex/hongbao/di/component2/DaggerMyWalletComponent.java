/*
 * Wires MyWalletActivity's presenter as a chain of javax.inject Providers. Five lambdas fetch the
 * repository manager, Gson, Application, error handler and app manager from AppComponent.
 * DoubleCheck-wrapped factory providers then stack the wallet model, the module's view and model
 * bindings and a banner model into MyWalletPresenter. The Builder must hold both the module and
 * AppComponent before build(), and nothing is created until inject() asks for the presenter.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.contract3.SettingsContract;
import com.bradabex.hongbao.di.provider2.BannerWalletModule;
import com.bradabex.hongbao.module.mine.model.MyWalletModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyWalletPresenter;
import com.bradabex.hongbao.module.mine.ui.activity.MyWalletActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyWalletActivity's presenter from a BannerWalletModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class DaggerMyWalletComponent implements MyWalletComponent {
  /**
   * The first five fields forward to AppComponent on every get(). The rest are DoubleCheck
   * providers that each build their object once per component instance.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<com.bradabex.hongbao.module.mine.model.MyWalletModel> modelProvider;
  private Provider<SettingsContract.View2> provideViewProvider;
  private Provider<BannerListContract.Model> provideBannerModelProvider;
  private Provider<SettingsContract.Model> provideWalletModelProvider;
  private Provider<MyWalletPresenter> presenterProvider;

  /**
   * Assignment order matters because each factory receives the field values as they stand at that
   * moment. A provider must therefore be assigned before a later line passes it on, or that
   * factory would hold null.
   */
  private DaggerMyWalletComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Fetches lazily on each get() and caches nothing here. A null from AppComponent becomes a
    // NullPointerException carrying this message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The first get() builds the wallet model from the three shared providers, and every later
    // get() returns that same instance.
    this.modelProvider = DoubleCheck.provider(MyWalletModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.module is read once during construction, so reusing the Builder later does not
    // affect this component.
    this.provideViewProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.WalletViewFactory.create(builder.module));
    this.provideBannerModelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.BannerPresenterFactory.create(builder.module, com.bradabex.hongbao.module.main.model.BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
    this.provideWalletModelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.WalletPresenterFactory.create(builder.module, modelProvider));
    // The presenter gets its own BannerModelFactory provider, created separately from the one
    // passed to the banner binding above.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.MyWalletPresenterFactory.create(provideWalletModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, com.bradabex.hongbao.module.main.model.BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyWalletActivity instance) {
    // The first call resolves the whole chain. Any later call, even for another activity instance,
    // injects the same cached presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Setters reject null at once with a NullPointerException. build() reports any field never set
   * with an IllegalStateException naming its class.
   */
  public static final class Builder {
    private BannerWalletModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bannerWalletModule(BannerWalletModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so if both inputs are missing the message names
     * BannerWalletModule.
     */
    public DaggerMyWalletComponent build() {
      if (module == null) {
        throw new IllegalStateException(BannerWalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyWalletComponent(this);
    }
  }
}
