/*
 * Implements DrewListComponent and supplies a DrewListActivity with its presenter. The Builder
 * takes DrewListModule and the AppComponent. The constructor's initialize builds thin providers
 * that pull the repository manager, Gson, Application, error handler and AppManager from the
 * AppComponent. It then chains DoubleCheck-cached providers from the DrewListModel, through the
 * module's contract model and view, to DrewListPresenter. inject sets only the presenter, taken
 * from that cached provider.
 */
package com.bradabex.hongbao.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.feed.model.DrewListModel;
import com.bradabex.hongbao.module.feed.model.DrewListModelFactory;
import com.bradabex.hongbao.module.feed.presenter.DrewListPresenter;
import com.bradabex.hongbao.module.feed.presenter.DrewListPresenterFactory;
import com.bradabex.hongbao.module.feed.ui.activity.DrewListActivity;
import com.bradabex.hongbao.contract.DrewContract;
import com.bradabex.hongbao.di.feed.DrewListFactory;
import com.bradabex.hongbao.di.feed.DrewListModule;
import com.bradabex.hongbao.di.feed.DrewListRepoFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDrewListComponent implements DrewListComponent {
  /**
   * Cached contract model that DrewListModule builds over drewListModelProvider; later gets return
   * the same object.
   */
  private Provider<DrewContract.Model> modelProvider;

  /**
   * View binding from DrewListModule, also cached, so every consumer in this component sees one
   * instance.
   */
  private Provider<DrewContract.View2> viewProvider;

  private Provider<DrewListPresenter> presenterProvider;

  private Provider<DrewListModel> drewListModelProvider;

  /**
   * Uncached pass-through wrappers over the AppComponent; each get calls it again and fails with
   * NullPointerException on a null result.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Reachable only through Builder.build, which guarantees both inputs are non-null before
   * initialize reads them.
   */
  private DaggerDrewListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent wrappers are made before the factories that consume them, and modelProvider
   * and viewProvider before presenterProvider, because each create call captures the providers
   * passed to it. No object is built yet; creation waits for the first get.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Example: the first presenterProvider.get builds the DrewListModel once, then the contract
    // model, view and presenter; a second get returns the same presenter without rebuilding any of
    // them.
    this.drewListModelProvider =
        DoubleCheck.provider(
            DrewListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider =
        DoubleCheck.provider(DrewListFactory.create(builder.drewListModule, drewListModelProvider));
    this.viewProvider =
        DoubleCheck.provider(DrewListRepoFactory.create(builder.drewListModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            DrewListPresenterFactory.create(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(DrewListActivity activity) {
    injectDrewList(activity);
  }

  @CanIgnoreReturnValue
  private DrewListActivity injectDrewList(DrewListActivity instance) {
    // Every activity injected through this component instance gets the same presenter, because
    // presenterProvider is DoubleCheck-cached.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null. build throws IllegalStateException naming
   * DrewListModule first if it is unset, then AppComponent.
   */
  public static final class Builder {
    private DrewListModule drewListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder drewListModule(DrewListModule drewListModule) {
      this.drewListModule = Preconditions.checkNotNull(drewListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DrewListComponent build() {
      if (drewListModule == null) {
        throw new IllegalStateException(DrewListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDrewListComponent(this);
    }
  }

  /**
   * Looks up the AppManager on each call instead of storing it; the nested providers after it do
   * the same for their own AppComponent method.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
