package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragment_MembersInjector;
import com.bradabex.hongbao.feature.main.contract.FriendHelpContract;
import com.bradabex.hongbao.di.provider.FriendHelpModule;
import com.bradabex.hongbao.feature.main.di.module.FriendHelpModule_ProvideFriendHelpModelFactory;
import com.bradabex.hongbao.feature.main.di.module.FriendHelpModule_ProvideFriendHelpViewFactory;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.CodeContractProvider_ProvidesServiceFactory;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.feature.union.di.module.ViewContractProvider_ProvidesViewFactory;
import com.bradabex.hongbao.module.main.model.FriendHelpModel;
import com.bradabex.hongbao.module.main.model.FriendHelpModel_Factory;
import com.bradabex.hongbao.module.main.presenter.FriendHelpPresenter;
import com.bradabex.hongbao.module.main.presenter.FriendHelpPresenter_Factory;
import com.bradabex.hongbao.module.main.ui.dialog.FriendHelpDialog;
import com.bradabex.hongbao.module.main.ui.dialog.FriendHelpDialog_MembersInjector;
import com.bradabex.hongbao.module.union.model.CodeDataSource_Factory;
import com.bradabex.hongbao.module.union.model.GDTAdModel_Factory;
import com.bradabex.hongbao.module.union.model.TTAdModel_Factory;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter_Factory;
import com.bradabex.hongbao.module.union.presenter.CodePresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires FriendHelpDialog. Each component instance holds one FriendHelpPresenter and one contract
 * model/view, and every inject call makes a new CodePresenter. FriendHelpModule, UnionAdModule and
 * AppComponent are all required.
 */
public final class FriendHelpComponentImpl implements FriendHelpDialogComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<FriendHelpModel> friendHelpModelProvider;

  private Provider<FriendHelpContract.Model> contractModelProvider;

  private Provider<FriendHelpContract.View> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<FriendHelpPresenter> friendHelpPresenterProvider;

  private TTAdModel_Factory unionModelProvider;

  private GDTAdModel_Factory unionGDTAdModelProvider;

  private CodeDataSource_Factory unionAdDataSourceProvider;

  private Provider<UnionAdContract.UnionAdService> unionAdServiceProvider;

  private Provider<UnionAdContract.UnionAdView> unionAdViewProvider;

  private AppComponent appComponent;

  private FriendHelpComponentImpl(FriendHelpComponentBuilder builder) {
    initialize(builder);
  }

  public static FriendHelpComponentBuilder builder() {
    return new FriendHelpComponentBuilder();
  }

  /**
   * Order matters here. Each create() captures the current field values, so every provider must be
   * assigned before the factory that consumes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FriendHelpComponentBuilder builder) {
    // These providers hold only the AppComponent and query it on each get(). A null result throws
    // NullPointerException with the message shown.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached with DoubleCheck. The FriendHelpModel is created on the first get() and reused for
    // the life of this component.
    this.friendHelpModelProvider =
        DoubleCheck.provider(FriendHelpModel_Factory.create(
                    repositoryManagerProvider,
                    gsonProvider,
                    applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(FriendHelpModule_ProvideFriendHelpModelFactory.create(
                    builder.friendHelpModule,
                    friendHelpModelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(FriendHelpModule_ProvideFriendHelpViewFactory.create(
                    builder.friendHelpModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter takes the cached model and view, so every dialog injected by this component
    // sees the same pair.
    this.friendHelpPresenterProvider =
        DoubleCheck.provider(FriendHelpPresenter_Factory.create(
                    contractModelProvider,
                    contractViewProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    appManagerProvider));
    // These are plain factories, so each get() creates a new ad model or data source. They feed
    // only the ad service below.
    this.unionModelProvider =
        TTAdModel_Factory.create(
                    repositoryManagerProvider,
                    gsonProvider,
                    applicationProvider);
    this.unionGDTAdModelProvider =
        GDTAdModel_Factory.create(
                    repositoryManagerProvider,
                    gsonProvider,
                    applicationProvider);
    this.unionAdDataSourceProvider =
        CodeDataSource_Factory.create(
                    repositoryManagerProvider,
                    gsonProvider,
                    applicationProvider,
                    unionModelProvider,
                    unionGDTAdModelProvider);
    // Cached, so successive CodePresenters from this component share one service and one view.
    this.unionAdServiceProvider =
        DoubleCheck.provider(CodeContractProvider_ProvidesServiceFactory.create(
                    builder.unionAdModule,
                    unionAdDataSourceProvider));
    this.unionAdViewProvider =
        DoubleCheck.provider(ViewContractProvider_ProvidesViewFactory.create(
                    builder.unionAdModule));
    // Assigned last. It is used only by injectCodePresenter, which reads appComponent directly.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FriendHelpDialog arg0) {
    injectDialog(arg0);
  }

  /**
   * The base presenter is set first, then the ad presenter. Both are set again every time inject
   * runs.
   */
  @CanIgnoreReturnValue
  private FriendHelpDialog injectDialog(FriendHelpDialog instance) {
    BaseDialogFragment_MembersInjector.injectPresenter(instance, friendHelpPresenterProvider.get());
    FriendHelpDialog_MembersInjector.injectCodePresenter(instance, codePresenter());
    return instance;
  }

  /**
   * Creates a new CodePresenter per call. Only its service and view are shared.
   */
  private CodePresenter codePresenter() {
    return injectCodePresenter(
        CodePresenter_Factory.newInstance(unionAdServiceProvider.get(), unionAdViewProvider.get()));
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Members go in after construction. Any null from appComponent fails with NullPointerException.
   */
  @CanIgnoreReturnValue
  private CodePresenter injectCodePresenter(CodePresenter instance) {
    CodePresenter_MembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CodePresenter_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    CodePresenter_MembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builder of {@link FriendHelpComponentImpl}
   */
  public static final class FriendHelpComponentBuilder {
    private FriendHelpModule friendHelpModule;

    private UnionAdModule unionAdModule;

    private AppComponent appComponent;

    private FriendHelpComponentBuilder() {
    }

    /**
     * Sets the given module to this component
     *
     * @param friendHelpModule module to be set
     */
    public FriendHelpComponentBuilder setFriendHelpModule(
        FriendHelpModule friendHelpModule) {
      // Rejects null immediately. A module that is never set is caught only in build().
      this.friendHelpModule = Preconditions.checkNotNull(friendHelpModule);
      return this;
    }

    /**
     * Sets the given module to this component
     *
     * @param unionAdModule module to be set
     */
    public FriendHelpComponentBuilder setPresenterModule(
        UnionAdModule unionAdModule) {
      this.unionAdModule = Preconditions.checkNotNull(unionAdModule);
      return this;
    }

    /**
     * sets the app component dependencies
     *
     * @param appComponent AppComponent
     */
    public FriendHelpComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the built component {@link FriendHelpDialogComponent}.
     */
    public FriendHelpDialogComponent build() {
      // All three inputs are required. The first one missing throws IllegalStateException naming
      // its class.
      if (this.friendHelpModule == null)
        throw new IllegalStateException(FriendHelpModule.class.getCanonicalName() + " must be set");
      if (this.unionAdModule == null)
        throw new IllegalStateException(UnionAdModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new FriendHelpComponentImpl(this);
    }
  }
}
