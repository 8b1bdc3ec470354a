/*
 * Wires the invite-success dialog fragment to its presenter. A Builder collects an
 * InviteSucDialogModule and the app component, and initialize() builds a graph of providers.
 * inject() then pulls a presenter from that graph and hands it to BaseDialogFragmentInjector.
 * App-wide objects come through small adapters that query the app component on each get(). The
 * model, contract, view and presenter providers are wrapped in DoubleCheck, so each is built at
 * most once per component instance.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.InterstitialAdContract;
import com.bradabex.hongbao.di.provider.InviteSucDialogModule;
import com.bradabex.hongbao.di.provider.InviteSucDialogProvidesFactory;
import com.bradabex.hongbao.di.provider.MainViewFactory;
import com.bradabex.hongbao.module.main.model.InviteSucDialogModel;
import com.bradabex.hongbao.module.main.model.InviteSucDialogModelFactory;
import com.bradabex.hongbao.module.main.presenter.InviteSucDialogPresenter;
import com.bradabex.hongbao.module.main.presenter.InviteSucDialogPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.InviteSucDialogFrag;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerInviteSucDialogComponent implements InviteSucDialogComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<InviteSucDialogModel> inviteSucDialogModelProvider;

  /**
   * Despite its name, this supplies the InterstitialAdContract.Model binding from the module,
   * built on top of the cached InviteSucDialogModel.
   */
  private Provider<InterstitialAdContract.Model> inviteSucDialogDataProvider;

  /**
   * Despite its name, this supplies the InterstitialAdContract.View2 binding, built by
   * MainViewFactory from the module alone.
   */
  private Provider<InterstitialAdContract.View2> inviteSucDialogRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The factories held in unionTaskModel, unionUserModel and unionInviteModel are not wrapped in
   * DoubleCheck. Each get() on them can build a fresh object instead of reusing a cached one.
   */
  private TTAdModelFactory unionTaskModel;

  private GDTAdModelFactory unionUserModel;

  private CodeModelFactory unionInviteModel;

  private Provider<InviteSucDialogPresenter> inviteSucDialogPresenterProvider;

  /**
   * Only Builder.build() reaches this constructor, and it does so only after both required inputs
   * are checked.
   */
  private DaggerInviteSucDialogComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The returned instance allows chaining; inject() ignores it.
   */
  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private InviteSucDialogFrag injectInviteSucDialogFrag(InviteSucDialogFrag instance) {
    // The DoubleCheck wrapper makes every get() on one component return the same presenter. Two
    // fragments injected by one component would therefore share a presenter.
    BaseDialogFragmentInjector.injectPresenter(instance, inviteSucDialogPresenterProvider.get());
    return instance;
  }

  /**
   * Order matters. Each factory receives the provider fields assigned above it, so moving a line
   * earlier would hand it a field that is still null. For example, the presenter at the end needs
   * the data, view, error-handler, application, app-manager and code-model providers, which are
   * all set before it.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.inviteSucDialogModelProvider = DoubleCheck.provider(InviteSucDialogModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module is passed so that its provides method can turn the cached InviteSucDialogModel
    // into the contract Model.
    this.inviteSucDialogDataProvider = DoubleCheck.provider(InviteSucDialogProvidesFactory.create(builder.inviteSucDialogModule, inviteSucDialogModelProvider));
    this.inviteSucDialogRepositoryProvider = DoubleCheck.provider(MainViewFactory.create(builder.inviteSucDialogModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.unionTaskModel = TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.unionUserModel = GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // CodeModelFactory takes the TT and GDT ad model factories as inputs, so those two must be
    // assigned first.
    this.unionInviteModel = CodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, unionTaskModel, unionUserModel);
    this.inviteSucDialogPresenterProvider = DoubleCheck.provider(InviteSucDialogPresenterFactory.create(inviteSucDialogDataProvider, inviteSucDialogRepositoryProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, unionInviteModel));
  }

  @Override
  public void inject(InviteSucDialogFrag fragment) {
    injectInviteSucDialogFrag(fragment);
  }

  public static final class Builder {
    private InviteSucDialogModule inviteSucDialogModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a build in which either setter was never called. A null passed to a setter is
     * already refused there.
     */
    public InviteSucDialogComponent build() {
      if (inviteSucDialogModule == null) {
        throw new IllegalStateException(InviteSucDialogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteSucDialogComponent(this);
    }

    public Builder module(InviteSucDialogModule inviteSucDialogModule) {
      // checkNotNull throws at once on a null module, so the error points at the caller instead of
      // at build().
      this.inviteSucDialogModule = Preconditions.checkNotNull(inviteSucDialogModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads com.jess.arms.integration.AppManager from the app component on every get() call, not once at
   * construction. The four adapters below follow the same pattern with other app-component
   * methods.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // The app component is asked on each call, so a null result surfaces as a
      // NullPointerException with this message at injection time, not when the component is built.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
