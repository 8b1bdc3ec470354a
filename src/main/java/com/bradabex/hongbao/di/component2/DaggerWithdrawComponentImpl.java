/*
 * Wires WithdrawActivity with two presenters. WithdrawPresenter is fed by the withdraw model
 * binding, the module's view, the shared AppComponent services and a code model assembled from TT
 * and GDT ad model providers. AccountBindPresenter is fed by bindings from a separate
 * AccountBindModule. The Builder therefore needs three inputs, and inject() hands both presenter
 * providers to WithdrawActivityMembersInjector instead of setting a single presenter. Nothing is
 * created until injection calls get().
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.contract3.HomeContract;
import com.bradabex.hongbao.di.provider2.WithdrawModule;
import com.bradabex.hongbao.feature.union.contract.TtAdContract;
import com.bradabex.hongbao.module.mine.model.WithdrawModelFactory;
import com.bradabex.hongbao.module.mine.presenter.WithdrawPresenter;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WithdrawActivity's presenter from a WithdrawModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class DaggerWithdrawComponentImpl implements WithdrawComponent {
  /**
   * The first five providers forward to AppComponent on each get(). The DoubleCheck-wrapped fields
   * cache one instance per component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<com.bradabex.hongbao.module.mine.model.WithdrawModel> modelProvider;
  private Provider<HomeContract.View2> provideWithdrawServiceProvider;
  private Provider<TtAdContract.TtAdLoaderModel> bindTTAdProvider;
  private Provider<HomeContract.Model> bindWithdrawProvider;
  private Provider<com.bradabex.hongbao.module.union.model.CodeModel> codeModelProvider;
  private Provider<WithdrawPresenter> presenterProvider;
  /**
   * Second presenter for the same activity, built from the AccountBindModule bindings rather than
   * from WithdrawModule.
   */
  private Provider<com.bradabex.hongbao.module.account.presenter.AccountBindPresenter> accountBindPresenterProvider;

  /**
   * Order is required because a factory keeps the value passed at creation. codeModelProvider and
   * modelProvider must therefore exist before the presenter line that receives them.
   */
  private DaggerWithdrawComponentImpl(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Not wrapped in DoubleCheck, so this component does not cache the code model; whether each
    // get() makes a new one rests with CodeModelFactory. It combines TT and GDT ad model providers
    // with the three shared providers.
    this.codeModelProvider = com.bradabex.hongbao.module.union.model.CodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, com.bradabex.hongbao.module.union.model.TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider), com.bradabex.hongbao.module.union.model.GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The withdraw model also receives a BannerModelFactory provider. DoubleCheck keeps the first
    // model built.
    this.modelProvider = DoubleCheck.provider(WithdrawModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, com.bradabex.hongbao.module.main.model.BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
    this.provideWithdrawServiceProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.WithdrawServiceFactory.create(builder.module));
    // The TT ad binding wraps its own TTAdModelFactory provider, separate from the one inside
    // codeModelProvider.
    this.bindTTAdProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.TTAdPresenterFactory.create(builder.module, com.bradabex.hongbao.module.union.model.TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
    this.bindWithdrawProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.WithdrawPresenterFactory.create(builder.module, modelProvider));
    // Local only: it is captured by the account-bind model binding below and not stored on the
    // component.
    Provider<com.bradabex.hongbao.module.account.model.AccountBindModel> accountBindModelProvider = DoubleCheck.provider(com.bradabex.hongbao.module.account.model.AccountBindModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Both account-bind bindings read builder.accountBindModule, which build() has already checked
    // is non-null.
    this.accountBindPresenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.account.presenter.AccountBindPresenterFactory.create(
        com.bradabex.hongbao.account.module.AccountBindModelFactory.create(builder.accountBindModule, accountBindModelProvider),
        com.bradabex.hongbao.account.module.AccountBindViewFactory.create(builder.accountBindModule),
        rxErrorHandlerProvider, applicationProvider, appManagerProvider));
    // WithdrawPresenter resolves lazily. Its first get() builds the withdraw model, the view
    // binding and the code model through the providers passed here.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.WithdrawPresenterFactory.create(bindWithdrawProvider, provideWithdrawServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WithdrawActivity instance) {
    // Both providers are DoubleCheck-wrapped, so each get() the injector makes returns the
    // component's single cached presenter of that type.
    com.bradabex.hongbao.module.mine.ui.activity.WithdrawActivityMembersInjector.create(presenterProvider, accountBindPresenterProvider).injectMembers(instance);
  }

  /**
   * Collects three inputs. Each setter throws a NullPointerException on null, and build() demands
   * all three.
   */
  public static final class Builder {
    private WithdrawModule module;
    private AppComponent appComponent;
    private com.bradabex.hongbao.account.module.AccountBindModule accountBindModule;

    private Builder() {
    }

    public Builder withdrawModule(WithdrawModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder accountBindModule(com.bradabex.hongbao.account.module.AccountBindModule accountBindModule) {
      this.accountBindModule = Preconditions.checkNotNull(accountBindModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks run in the order module, accountBindModule, appComponent. With only appComponent set,
     * the IllegalStateException names WithdrawModule.
     */
    public DaggerWithdrawComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(WithdrawModule.class.getCanonicalName() + " must be set");
      }
      if (accountBindModule == null) {
        throw new IllegalStateException(com.bradabex.hongbao.account.module.AccountBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawComponentImpl(this);
    }
  }
}
