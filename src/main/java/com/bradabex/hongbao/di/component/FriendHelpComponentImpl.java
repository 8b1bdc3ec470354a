/*
 * Assembles the objects a FriendHelpDialog needs from three inputs: a FriendHelpModule, a
 * UnionAdModule and an AppComponent, all of which the builder requires before it constructs the
 * component. The constructor wires every provider once in initialize. inject then takes a
 * FriendHelpPresenter and a newly assembled CodePresenter from that wiring and sets them on the
 * dialog. App-level objects (repository manager, Gson, Application, RxErrorHandler, AppManager)
 * are read from the AppComponent on each request through small adapter providers. The presenter,
 * the contract model and view, and the union-ad model and view are memoized with DoubleCheck, so
 * one component instance hands out the same object each time.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.EventDetail;
import com.bradabex.hongbao.di.provider.FriendHelpModule;
import com.bradabex.hongbao.di.provider.FriendHelpModelFactory;
import com.bradabex.hongbao.di.provider.FriendHelpViewFactory;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.CodeContractProvider;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.feature.union.di.module.ViewContractProvider;
import com.bradabex.hongbao.module.main.model.FriendHelpModel;
import com.bradabex.hongbao.module.main.model.FriendHelpModel_Factory;
import com.bradabex.hongbao.module.main.presenter.FriendHelpPresenter;
import com.bradabex.hongbao.module.main.presenter.FriendHelpPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.FriendHelpDialog;
import com.bradabex.hongbao.module.main.ui.dialog.FriendHelpDialogMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenterFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenterMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FriendHelpComponentImpl implements FriendHelpDialogComponent {
  /**
   * Adapts AppComponent.repositoryManager() to a Provider so factories can depend on it, and asks
   * the AppComponent again on every get().
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get() builds the FriendHelpModel and later calls return
   * that same instance, so the contract model wrapping it also sees only one.
   */
  private Provider<FriendHelpModel> friendHelpModelProvider;

  private Provider<EventDetail.EventDetailModel> contractModelProvider;

  private Provider<EventDetail.EventDetailView> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<FriendHelpPresenter> friendHelpPresenterProvider;

  /**
   * These three ad-related factories are not wrapped in DoubleCheck, so this component adds no
   * caching to what they return; unionAdDataSourceProvider combines the other two.
   */
  private TTAdModelFactory unionModelProvider;

  private GDTAdModelFactory unionGDTAdModelProvider;

  private CodeModelFactory unionAdDataSourceProvider;

  private Provider<UnionAdContract.UnionAdModel> unionAdServiceProvider;

  private Provider<UnionAdContract.UnionAdView> unionAdViewProvider;

  /**
   * Kept after initialize because injectCodePresenter reads rxErrorHandler, application and
   * appManager from it directly instead of through the adapter providers.
   */
  private AppComponent appComponent;

  private FriendHelpComponentImpl(FriendHelpComponentBuilder builder) {
    initialize(builder);
  }

  public static FriendHelpComponentBuilder builder() {
    return new FriendHelpComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FriendHelpComponentBuilder builder) {
    // Order matters here. Each factory receives the provider fields by value when it is created,
    // so every provider must be assigned before the factory that takes it, or that factory would
    // hold null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.friendHelpModelProvider =
        DoubleCheck.provider(FriendHelpModel_Factory.create(
                    repositoryManagerProvider,
                    gsonProvider,
                    applicationProvider));
    // The module turns the concrete FriendHelpModel into the EventDetail model contract; it
    // depends on friendHelpModelProvider, which must already be set above.
    this.contractModelProvider =
        DoubleCheck.provider(FriendHelpModelFactory.create(
                    builder.friendHelpModule,
                    friendHelpModelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(FriendHelpViewFactory.create(
                    builder.friendHelpModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter receives the model and view contracts plus the error handler, Application and
    // AppManager. Because of DoubleCheck, every inject through this component receives the same
    // presenter.
    this.friendHelpPresenterProvider =
        DoubleCheck.provider(FriendHelpPresenterFactory.create(
                    contractModelProvider,
                    contractViewProvider,
                    errorHandlerProvider,
                    applicationProvider,
                    appManagerProvider));
    this.unionModelProvider =
        TTAdModelFactory.create(
                    repositoryManagerProvider,
                    gsonProvider,
                    applicationProvider);
    this.unionGDTAdModelProvider =
        GDTAdModelFactory.create(
                    repositoryManagerProvider,
                    gsonProvider,
                    applicationProvider);
    // CodeModelFactory takes both ad model factories as inputs, so the TT and GDT factories above
    // must be created first.
    this.unionAdDataSourceProvider =
        CodeModelFactory.create(
                    repositoryManagerProvider,
                    gsonProvider,
                    applicationProvider,
                    unionModelProvider,
                    unionGDTAdModelProvider);
    this.unionAdServiceProvider =
        DoubleCheck.provider(CodeContractProvider.create(
                    builder.unionAdModule,
                    unionAdDataSourceProvider));
    this.unionAdViewProvider =
        DoubleCheck.provider(ViewContractProvider.create(
                    builder.unionAdModule));
    // Assigned last, but still before any inject call can run, since inject is only reachable
    // after the constructor returns.
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FriendHelpDialog arg0) {
    injectDialog(arg0);
  }

  @CanIgnoreReturnValue
  private FriendHelpDialog injectDialog(FriendHelpDialog instance) {
    // The presenter comes from the memoized provider. Injecting two dialogs with one component
    // therefore gives both the same FriendHelpPresenter, while each gets its own CodePresenter
    // from codePresenter().
    BaseDialogFragmentInjector.injectPresenter(instance, friendHelpPresenterProvider.get());
    FriendHelpDialogMembersInjector.injectCodePresenter(instance, codePresenter());
    return instance;
  }

  /**
   * Builds a new CodePresenter on every call from the memoized union-ad model and view, then fills
   * its remaining fields in injectCodePresenter. For example, two injects give two presenters that
   * share one UnionAdModel and one UnionAdView.
   */
  private CodePresenter codePresenter() {
    return injectCodePresenter(
        CodePresenterFactory.newInstance(unionAdServiceProvider.get(), unionAdViewProvider.get()));
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull throws a NullPointerException with this message if the AppComponent returns
      // null, so a missing binding fails at the first get() rather than later inside a model.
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

  @CanIgnoreReturnValue
  private CodePresenter injectCodePresenter(CodePresenter instance) {
    // These three fields are set after construction by member injection; a null from the
    // AppComponent for any of them throws before the presenter is handed to the dialog.
    CodePresenterMembersInjector.injectRxErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builder of {@link FriendHelpComponentImpl}
   */
  public static final class FriendHelpComponentBuilder {
    /**
     * Stays null until its setter runs; build() rejects a builder in which any of the three fields
     * is still null.
     */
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
    public FriendHelpComponentBuilder friendHelpModule(
        FriendHelpModule friendHelpModule) {
      // Rejects null immediately with a NullPointerException; calling the setter again simply
      // replaces the earlier module.
      this.friendHelpModule = Preconditions.checkNotNull(friendHelpModule);
      return this;
    }

    /**
     * Sets the given module to this component
     *
     * @param unionAdModule module to be set
     */
    public FriendHelpComponentBuilder unionAdModule(
        UnionAdModule unionAdModule) {
      this.unionAdModule = Preconditions.checkNotNull(unionAdModule);
      return this;
    }

    /**
     * sets the app component dependencies
     *
     * @param appComponent AppComponent
     */
    public FriendHelpComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the built component {@link FriendHelpDialogComponent}.
     */
    public FriendHelpDialogComponent build() {
      // All three inputs are required. They are checked in this order, and the first missing one
      // raises IllegalStateException naming its class; for example, a builder with only
      // appComponent set fails on FriendHelpModule.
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
