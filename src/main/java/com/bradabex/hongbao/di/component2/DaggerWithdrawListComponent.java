/*
 * Wires WithdrawListActivity's presenter, with five lambdas forwarding to AppComponent. The
 * withdraw-list model is built from the repository manager, Gson and Application. The module turns
 * that model into the WithdrawContract model binding and also supplies the view.
 * WithdrawListPresenter takes those two bindings plus the error handler, Application and
 * AppManager. The Builder needs the module and AppComponent, and inject() triggers the first
 * construction.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.WithdrawContract;
import com.bradabex.hongbao.di.provider2.WithdrawListModule;
import com.bradabex.hongbao.module.mine.model.WithdrawListModelFactory;
import com.bradabex.hongbao.module.mine.presenter.WithdrawListPresenter;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawListActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WithdrawListActivity's presenter from a WithdrawListModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class DaggerWithdrawListComponent implements WithdrawListComponent {
  /**
   * Forwarding providers come first. Every field from modelProvider on is DoubleCheck-wrapped and
   * holds one object per component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<com.bradabex.hongbao.module.mine.model.WithdrawListModel> modelProvider;
  private Provider<WithdrawContract.View2> provideViewProvider;
  private Provider<WithdrawContract.Model> provideModelProvider;
  private Provider<WithdrawListPresenter> presenterProvider;

  /**
   * Each line passes earlier fields to a factory, so the assignments must stay in this order or a
   * factory would capture null.
   */
  private DaggerWithdrawListComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Evaluated on each get(), not here. A null result from AppComponent throws a
    // NullPointerException with this message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Built on first request from the three shared providers, then returned unchanged.
    this.modelProvider = DoubleCheck.provider(WithdrawListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideViewProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.WithdrawListServiceFactory.create(builder.module));
    // The module receives modelProvider, whose get() always returns the one cached model.
    this.provideModelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.WithdrawListPresenterFactory.create(builder.module, modelProvider));
    // The presenter combines both module bindings with three AppComponent services, resolved on
    // its first get().
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.WithdrawListPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WithdrawListActivity instance) {
    // The first call builds everything. Later calls, on any activity instance, inject the same
    // presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Setters throw a NullPointerException on null. build() throws an IllegalStateException for
   * whichever input is still unset.
   */
  public static final class Builder {
    private WithdrawListModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder withdrawListModule(WithdrawListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Module first, then AppComponent. If neither was set, the error names WithdrawListModule.
     */
    public DaggerWithdrawListComponent build() {
      if (module == null) {
        throw new IllegalStateException(WithdrawListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawListComponent(this);
    }
  }
}
