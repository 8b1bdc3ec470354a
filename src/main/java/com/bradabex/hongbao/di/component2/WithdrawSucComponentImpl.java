/*
 * Wires a WithdrawSucActivity to a WithdrawSucPresenter from a WithdrawSucModule and an
 * AppComponent gathered by the Builder. initialize first builds AppComponent-backed providers, a
 * memoized WithdrawSucModel, and the module's PermissionContract.Model and View2 bindings. It then
 * creates three union-model factories, with CodeModelFactory taking the TTAd and GDTAd factories
 * as inputs. WithdrawSucPresenterFactory receives six providers, the last being the CodeModel
 * factory. Because the presenter is wrapped in DoubleCheck, one component instance hands the same
 * presenter to every inject call.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.PermissionContract;
import com.bradabex.hongbao.di.provider2.WithdrawSucBindingFactory;
import com.bradabex.hongbao.di.provider2.WithdrawSucModule;
import com.bradabex.hongbao.di.provider2.WithdrawSucViewFactory;
import com.bradabex.hongbao.module.mine.model.WithdrawSucModel;
import com.bradabex.hongbao.module.mine.model.WithdrawSucModelFactory;
import com.bradabex.hongbao.module.mine.presenter.WithdrawSucPresenter;
import com.bradabex.hongbao.module.mine.presenter.WithdrawSucPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.WithdrawSucActivity;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WithdrawSucComponentImpl implements WithdrawSucComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<WithdrawSucModel> withdrawSucModelProvider;

  /**
   * PermissionContract.Model binding built by WithdrawSucBindingFactory from the module and the
   * memoized WithdrawSucModel.
   */
  private Provider<PermissionContract.Model> apiServiceProvider;

  /**
   * PermissionContract.View2 binding that depends only on the module.
   */
  private Provider<PermissionContract.View2> cacheServiceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * These three factories are stored without a DoubleCheck wrapper, unlike the model and bindings,
   * so this component does not memoize what they produce.
   */
  private TTAdModelFactory unionModelA;

  private GDTAdModelFactory unionModelB;

  private CodeModelFactory unionModelC;

  private Provider<WithdrawSucPresenter> withdrawSucPresenterProvider;

  private WithdrawSucComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the providers handed to create, so every assignment must come after those
   * it consumes. Moving one earlier would pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck creates the WithdrawSucModel on the first get() and reuses it for this
    // component.
    this.withdrawSucModelProvider = DoubleCheck.provider(
        WithdrawSucModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.apiServiceProvider = DoubleCheck.provider(WithdrawSucBindingFactory
        .create(builder.module, withdrawSucModelProvider));
    this.cacheServiceProvider = DoubleCheck.provider(WithdrawSucViewFactory.create(builder.module));
    // Pass-through providers without memoization: each get() asks the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Built from the same three AppComponent-backed providers as the WithdrawSucModel.
    this.unionModelA = TTAdModelFactory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.unionModelB = GDTAdModelFactory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // Takes unionModelA and unionModelB as arguments, so those two must be assigned before this
    // line.
    this.unionModelC = CodeModelFactory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider, unionModelA, unionModelB);
    // unionModelC is the sixth input, which makes this presenter factory one argument longer than
    // the others in this package.
    this.withdrawSucPresenterProvider = DoubleCheck.provider(WithdrawSucPresenterFactory
        .create(apiServiceProvider, cacheServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, unionModelC));
  }

  @Override
  public void inject(WithdrawSucActivity arg0) {
    // Delegates to injectActivity and drops the returned activity.
    injectActivity(arg0);
  }

  @CanIgnoreReturnValue
  private WithdrawSucActivity injectActivity(WithdrawSucActivity instance) {
    // The first call builds the presenter along with the model, the bindings and whatever the
    // union factories supply. Later inject calls on this component get the same presenter.
    BaseActivityMembersInjector.injectPresenter(instance, withdrawSucPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null. build() throws IllegalStateException naming
   * the first unset value, checking the module before the AppComponent. For example, build() with
   * neither value set reports "com.bradabex.hongbao.di.provider2.WithdrawSucModule must be set".
   */
  public static final class Builder {
    private WithdrawSucModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(WithdrawSucModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WithdrawSucComponent build() {
      if (module == null) {
        throw new IllegalStateException(WithdrawSucModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WithdrawSucComponentImpl(this);
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider and raises NullPointerException with
   * the message below if it returns null. The four nested providers below mirror this for gson,
   * application, rxErrorHandler and appManager.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }
}
