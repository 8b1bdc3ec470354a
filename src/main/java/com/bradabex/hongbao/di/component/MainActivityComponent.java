/*
 * Wires MainActivity's presenter from a MainModule, a SettingsModule and an AppComponent given to
 * Builder; build() insists on all three, initialize() chains the providers once, and inject()
 * pulls the presenter. Two branches feed MainPresenter: the offline-earnings contract pair from
 * MainModule, and a complete SettingsPresenter built on SettingsModule's update-contract pair.
 * Both branches and the presenter are cached per component, while the AppComponent lookups, the
 * banner model and the code model stay uncached providers.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.OfflineEarningsContract;
import com.bradabex.hongbao.contract3.UpdateContract;
import com.bradabex.hongbao.di.provider.MainModelFactory;
import com.bradabex.hongbao.di.provider.MainModule;
import com.bradabex.hongbao.di.provider.MainServiceFactory;
import com.bradabex.hongbao.di.provider2.SettingsModule;
import com.bradabex.hongbao.di.provider2.StockListViewFactory;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.module.main.model.BannerModelFactory;
import com.bradabex.hongbao.module.main.model.MainModel;
import com.bradabex.hongbao.module.main.model.MainModel_Factory;
import com.bradabex.hongbao.module.main.presenter.MainPresenter;
import com.bradabex.hongbao.module.main.presenter.MainPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.MainActivity;
import com.bradabex.hongbao.module.mine.model.SettingsModel;
import com.bradabex.hongbao.module.mine.model.SettingsModelFactory;
import com.bradabex.hongbao.module.mine.presenter.SettingsPresenter;
import com.bradabex.hongbao.module.mine.presenter.SettingsPresenterFactory;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MainComponent (MainModule + SettingsModule on top of AppComponent) for MainActivity.
 */
public final class MainActivityComponent implements MainComponent {
  /**
   * The only provider kept as a field; every other provider is a local of initialize() reachable
   * only through this chain.
   */
  private Provider<MainPresenter> presenterProvider;

  private MainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each DoubleCheck wrapper keeps the first instance its factory builds, so the presenter, both
   * models and the SettingsPresenter are built at most once per component.
   */
  private void initialize(final Builder builder) {
    // Captured by the lambdas; build() already rejected a null AppComponent, so each get() fails
    // only if the matching component method returns null, with the NullPointerException message
    // shown.
    final AppComponent appComponent = builder.appComponent;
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

    // Left as a bare factory, unlike mainModelProvider, so this component caches no BannerModel of
    // its own.
    Provider<BannerModel> bannerModelProvider =
        BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    Provider<MainModel> mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider));
    // MainModule adapts the cached MainModel to the offline-earnings contract, and that result is
    // cached too.
    Provider<OfflineEarningsContract.Model> modelProvider =
        DoubleCheck.provider(MainModelFactory.create(builder.mainModule, mainModelProvider));
    Provider<OfflineEarningsContract.View2> viewProvider =
        DoubleCheck.provider(MainServiceFactory.create(builder.mainModule));

    Provider<SettingsModel> settingsModelProvider = DoubleCheck.provider(
        SettingsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Written with its full package because the imported SettingsPresenterFactory is the presenter
    // factory used below; this one adapts the cached SettingsModel to the update contract.
    Provider<UpdateContract.Model> settingsDataProvider = DoubleCheck.provider(
        com.bradabex.hongbao.di.provider2.SettingsPresenterFactory.create(builder.settingsModule, settingsModelProvider));
    Provider<UpdateContract.View2> settingsViewProvider =
        DoubleCheck.provider(StockListViewFactory.create(builder.settingsModule));
    // A whole cached SettingsPresenter is handed to MainPresenter as a dependency rather than
    // injected into a view by this component.
    Provider<SettingsPresenter> settingsPresenterProvider = DoubleCheck.provider(
        SettingsPresenterFactory.create(settingsDataProvider, settingsViewProvider, errorHandlerProvider,
            applicationProvider, appManagerProvider));

    // Built inline from fresh ad-model factories and not cached, so no CodeModel is shared per
    // component.
    Provider<CodeModel> codeModelProvider = CodeModelFactory.create(repositoryManagerProvider, gsonProvider,
        applicationProvider,
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider),
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    this.presenterProvider = DoubleCheck.provider(MainPresenterFactory.create(modelProvider, viewProvider,
        errorHandlerProvider, applicationProvider, appManagerProvider, settingsPresenterProvider,
        codeModelProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    // The first inject builds the whole chain; later injections through the same component receive
    // that same MainPresenter.
    BaseActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private MainModule mainModule;

    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in the order MainModule, SettingsModule, AppComponent, so with several inputs
     * missing the exception names the first of these.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponent(this);
    }

    /**
     * Null throws NullPointerException immediately; calling again replaces the earlier module.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
