/*
 * Wires the sign dialog fragment to its presenters from three inputs: a SignDialogModule, a
 * UnionAdModule and the app-wide AppComponent. The Builder insists all three are set. The
 * constructor runs initialize once to chain providers, and each inject call then pulls presenters
 * from that chain. App-wide services come from the AppComponent through small adapters that throw
 * on a null result. The sign dialog model, its contract model and view, and the
 * SignDialogPresenter are memoized by DoubleCheck for the life of this component. A CodePresenter
 * is obtained anew on every injection, from memoized code model and view providers.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.UnionAdPage;
import com.bradabex.hongbao.di.provider.SignDialogModule;
import com.bradabex.hongbao.di.provider.SignDialogViewFactory;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.CodeContractProvider;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.feature.union.di.module.ViewContractProvider;
import com.bradabex.hongbao.module.main.model.SignDialogModel;
import com.bradabex.hongbao.module.main.model.SignDialogModelFactory;
import com.bradabex.hongbao.module.main.presenter.SignDialogPresenter;
import com.bradabex.hongbao.module.main.presenter.SignDialogPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.SignDialogFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SignDialogFragmentInjector;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenterMembersInjector;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSignDialogComponent implements SignDialogComponent {
  /**
   * These adapters hold only the AppComponent and call it again on every get(), so nothing is
   * memoized at this level; the DoubleCheck providers built on top of them decide how often they
   * are asked.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized, so the one SignDialogModel built here backs every contract model this component
   * hands out.
   */
  private Provider<SignDialogModel> signDialogModelProvider;

  /**
   * Holds the UnionAdPage model that SignDialogModule builds from the memoized SignDialogModel,
   * through the di.provider SignDialogPresenterFactory rather than the presenter factory in
   * module.main.
   */
  private Provider<UnionAdPage.UnionAdPageModel> repositoryProvider;

  /**
   * The UnionAdPage view supplied by SignDialogModule, memoized so every request gets the same
   * view object.
   */
  private Provider<UnionAdPage.UnionAdPageView> localRepositoryProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The three ad model factories are kept without DoubleCheck, so no memoization is added for them
   * here.
   */
  private TTAdModelFactory ttAdModelFactory;

  private GDTAdModelFactory gdtAdModelFactory;

  private CodeModelFactory codeModelFactory;

  private Provider<SignDialogPresenter> signDialogPresenterProvider;

  private Provider<UnionAdContract.UnionAdModel> codeRepositoryProvider;

  private Provider<UnionAdContract.UnionAdView> codeLocalRepositoryProvider;

  /**
   * Kept for injectCodePresenter, which calls the AppComponent directly instead of going through
   * the adapter providers.
   */
  private com.jess.arms.di.component.AppComponent appComponent;

  private DaggerSignDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed into later factories as a field value, so moving an
   * assignment below a line that reads it would hand null into the chain.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.signDialogModelProvider =
        DoubleCheck.provider(
            SignDialogModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses signDialogModelProvider from just above and the module from the Builder, which build()
    // has already checked for null.
    this.repositoryProvider =
        DoubleCheck.provider(
            com.bradabex.hongbao.di.provider.SignDialogPresenterFactory.create(builder.signDialogModule, signDialogModelProvider));
    this.localRepositoryProvider =
        DoubleCheck.provider(SignDialogViewFactory.create(builder.signDialogModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.ttAdModelFactory =
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    this.gdtAdModelFactory =
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // Must follow the TT and GDT factories because it takes them as arguments; the presenter and
    // the code model provider below both reuse this one factory.
    this.codeModelFactory =
        CodeModelFactory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
    // The presenter receives the contract model and view, the shared services and
    // codeModelFactory; DoubleCheck makes it one SignDialogPresenter per component.
    this.signDialogPresenterProvider =
        DoubleCheck.provider(
            SignDialogPresenterFactory.create(
                repositoryProvider,
                localRepositoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                codeModelFactory));
    this.codeRepositoryProvider =
        DoubleCheck.provider(CodeContractProvider.create(builder.codeModule, codeModelFactory));
    this.codeLocalRepositoryProvider =
        DoubleCheck.provider(ViewContractProvider.create(builder.codeModule));
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SignDialogFragment signDialogFragment) {
    injectSignDialogFragment(signDialogFragment);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private SignDialogFragment injectSignDialogFragment(SignDialogFragment instance) {
    // The SignDialogPresenter goes in first, then a CodePresenter; fragments injected by the same
    // component share the first, but each injection calls createCodePresenter again.
    BaseDialogFragmentInjector.injectPresenter(
        instance, signDialogPresenterProvider.get());
    SignDialogFragmentInjector.injectCodePresenter(
        instance, createCodePresenter());
    return instance;
  }

  /**
   * Sets the error handler, Application and app manager on a CodePresenter straight from the
   * AppComponent; a null from any of them throws, leaving the fields set before it in place.
   */
  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private CodePresenter injectCodePresenter(CodePresenter instance) {
    CodePresenterMembersInjector.injectRxErrorHandler(
        instance,
        Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectApplication(
        instance,
        Preconditions.checkNotNull(
            appComponent.application(),
            "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CodePresenter createCodePresenter() {
    // Constructs the presenter from the memoized code model and view, then field-injects it; both
    // get() calls run before injectCodePresenter, so a failure there happens before any field is
    // set.
    return injectCodePresenter(
        com.bradabex.hongbao.module.union.presenter.CodePresenterFactory.newInstance(
            codeRepositoryProvider.get(), codeLocalRepositoryProvider.get()));
  }

  /**
   * Setters reject null at once; build() then rejects any input left unset, e.g. omitting
   * unionAdModule throws IllegalStateException naming UnionAdModule's canonical class name.
   */
  public static final class Builder {
    private SignDialogModule signDialogModule;

    private UnionAdModule codeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder signDialogModule(SignDialogModule signDialogModule) {
      this.signDialogModule = Preconditions.checkNotNull(signDialogModule);
      return this;
    }

    public Builder unionAdModule(UnionAdModule codeModule) {
      this.codeModule = Preconditions.checkNotNull(codeModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SignDialogComponent build() {
      if (signDialogModule == null) {
        throw new IllegalStateException(
            SignDialogModule.class.getCanonicalName() + " must be set");
      }
      if (codeModule == null) {
        throw new IllegalStateException(UnionAdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignDialogComponent(this);
    }
  }

  /**
   * Defers to AppComponent.repositoryManager() on each get(), throwing on null instead of letting
   * it flow into the models.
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
