/*
 * Supplies MyPocketActivity with its presenter from a MyPocketModule and the app-wide
 * AppComponent. initialize chains adapters for shared services, then the pocket model, its AdMenu
 * contract model and view, and the MyPocketPresenter. The last four are memoized by DoubleCheck
 * for this component. The Builder requires both inputs before the component exists, and inject
 * hands the activity that one presenter.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.AdMenu;
import com.bradabex.hongbao.di.provider.MyPocketModule;
import com.bradabex.hongbao.di.provider.ProvideMyPocketContractFactory;
import com.bradabex.hongbao.di.provider.ProvideMyPocketViewFactory;
import com.bradabex.hongbao.module.main.model.MyPocketModel;
import com.bradabex.hongbao.module.main.model.MyPocketModelFactory;
import com.bradabex.hongbao.module.main.presenter.MyPocketPresenter;
import com.bradabex.hongbao.module.main.presenter.MyPocketPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.MyPocketActivity;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPocketActivityComponent implements MyPocketComponent {
  /**
   * These adapters keep only the AppComponent and call it on every get(); they do nothing when
   * initialize builds them, so AppComponent methods run only once providers are resolved.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized, so one MyPocketModel backs the AdMenu model handed to the presenter.
   */
  private Provider<MyPocketModel> myPocketModelProvider;

  /**
   * Holds the AdMenu model that MyPocketModule produces from the memoized MyPocketModel.
   */
  private Provider<AdMenu.AdMenuModel> repositoryProvider;

  /**
   * The AdMenu view from MyPocketModule, memoized to one view object per component.
   */
  private Provider<AdMenu.AdMenuView> localRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MyPocketPresenter> myPocketPresenterProvider;

  private MyPocketActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is read as a field by a later factory call, so reordering could
   * pass null into the chain.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.myPocketModelProvider =
        DoubleCheck.provider(
            MyPocketModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider =
        DoubleCheck.provider(
            ProvideMyPocketContractFactory.create(
                builder.myPocketModule, myPocketModelProvider));
    this.localRepositoryProvider =
        DoubleCheck.provider(ProvideMyPocketViewFactory.create(builder.myPocketModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes the AdMenu model and view plus the shared services; DoubleCheck makes it
    // one MyPocketPresenter per component, so a second activity injected by the same component
    // reuses it.
    this.myPocketPresenterProvider =
        DoubleCheck.provider(
            MyPocketPresenterFactory.create(
                repositoryProvider,
                localRepositoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MyPocketActivity activity) {
    injectMyPocketActivity(activity);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private MyPocketActivity injectMyPocketActivity(MyPocketActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, myPocketPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyPocketModule myPocketModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Setters reject null immediately; build() then throws IllegalStateException naming the first
     * missing input, checking myPocketModule before appComponent.
     */
    public Builder myPocketModule(MyPocketModule myPocketModule) {
      this.myPocketModule = Preconditions.checkNotNull(myPocketModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyPocketComponent build() {
      if (myPocketModule == null) {
        throw new IllegalStateException(
            MyPocketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyPocketActivityComponent(this);
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get() and throws on null; the other adapters
   * below repeat this for their own service.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
