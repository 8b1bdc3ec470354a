/*
 * Builds the object graph that injects a CreationRewardDialog with two presenters: a
 * CreationRewardPresenter and a CodePresenter. initialize wires delegate providers that read
 * AppComponent into model factories, module bindings and presenter factories, and stores the
 * results in fields for the component's lifetime. inject then draws on those fields. The main
 * presenter is shared across injections, while each injection gets a new CodePresenter. The
 * builder must receive the CreationRewardModule, the UnionAdModule and the AppComponent before
 * build() succeeds.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.Welcome;
import com.bradabex.hongbao.di.provider.CreationRewardModule;
import com.bradabex.hongbao.di.provider.CreationRewardPresenterFactory;
import com.bradabex.hongbao.di.provider.CreationRewardViewFactory;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.CodeContractProvider;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.feature.union.di.module.ViewContractProvider;
import com.bradabex.hongbao.module.main.model.CreationRewardModel;
import com.bradabex.hongbao.module.main.model.CreationRewardModelFactory;
import com.bradabex.hongbao.module.main.presenter.CreationRewardPresenter;
import com.bradabex.hongbao.module.main.ui.dialog.CreationRewardDialog;
import com.bradabex.hongbao.module.main.ui.dialog.CreationRewardDialogMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenterFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenterMembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies CreationRewardDialog with its presenter and with a CodePresenter built from
 * UnionAdModule. The builder requires both modules and AppComponent.
 */
public final class DaggerCreationRewardComponent implements CreationRewardComponent {
  /**
   * The first get() builds the whole chain: the CreationRewardModel, then the WelcomeModel and
   * WelcomeView bindings, then the presenter itself.
   */
  private Provider<CreationRewardPresenter> creationRewardPresenterProvider;

  /**
   * This WelcomeModel binding comes from the di.provider CreationRewardPresenterFactory, not from
   * the presenter factory of the same simple name in module.main.presenter.
   */
  private Provider<Welcome.WelcomeModel> creationRewardDataSourceProvider;

  /**
   * Depends only on the CreationRewardModule, so its value does not involve AppComponent.
   */
  private Provider<Welcome.WelcomeView> creationRewardRemoteSourceProvider;

  private Provider<CreationRewardModel> creationRewardModelProvider;

  /**
   * Supplies IRepositoryManager from AppComponent and is passed to all four model factories here.
   */
  private ExtrasProvider extrasProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private AppComponent appComponent;

  /**
   * Unmemoized factories: each get() on codeModel pulls new values from taskModel and inviteModel.
   */
  private TTAdModelFactory taskModel;

  private GDTAdModelFactory inviteModel;

  private CodeModelFactory codeModel;

  /**
   * The UnionAdContract model and view bindings are read only by createCodePresenter.
   */
  private Provider<UnionAdContract.UnionAdModel> codeDataSourceProvider;

  private Provider<UnionAdContract.UnionAdView> codeRemoteSourceProvider;

  /**
   * Reached only through the builder's build(), which has already checked that all three inputs
   * are non-null.
   */
  private DaggerCreationRewardComponent(CreationRewardComponentBuilder builder) {
    initialize(builder);
  }

  public static CreationRewardComponentBuilder builder() {
    return new CreationRewardComponentBuilder();
  }

  /**
   * Order matters: each create call receives the provider fields' current values, so a field must
   * be assigned before any line that passes it on.
   */
  private void initialize(final CreationRewardComponentBuilder builder) {
    // The delegate providers are created first because the model factories below take them as
    // arguments.
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized with DoubleCheck: one model, one of each contract binding and one presenter per
    // component, shared across injections.
    this.creationRewardModelProvider =
        DoubleCheck.provider(
            CreationRewardModelFactory.create(extrasProvider, gsonProvider, applicationProvider));
    // The data source binding comes from CreationRewardPresenterFactory with the module and the
    // memoized model.
    this.creationRewardDataSourceProvider =
        DoubleCheck.provider(
            CreationRewardPresenterFactory.create(
                builder.module, creationRewardModelProvider));
    // The view binding needs only the module, but it is memoized so the presenter always gets one
    // view per component.
    this.creationRewardRemoteSourceProvider =
        DoubleCheck.provider(CreationRewardViewFactory.create(builder.module));
    // These two delegates are read only by the presenter factory, so they are created just before
    // it.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Fully qualified because the imported CreationRewardPresenterFactory is the di.provider one.
    // This factory builds the presenter itself from the two bindings and three AppComponent
    // delegates.
    this.creationRewardPresenterProvider =
        DoubleCheck.provider(
            com.bradabex.hongbao.module.main.presenter.CreationRewardPresenterFactory.create(
                creationRewardDataSourceProvider,
                creationRewardRemoteSourceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
    // Kept because injectCodePresenter reads AppComponent directly rather than through the
    // provider fields.
    this.appComponent = builder.appComponent;
    // These three factories are not wrapped in DoubleCheck; only the two code contract bindings
    // below are memoized and shared per component.
    this.taskModel =
        TTAdModelFactory.create(extrasProvider, gsonProvider, applicationProvider);
    // Like taskModel, this must be assigned before codeModel, which takes both factories as
    // inputs.
    this.inviteModel =
        GDTAdModelFactory.create(extrasProvider, gsonProvider, applicationProvider);
    // Takes the two ad model factories as providers, so an unscoped get() here also triggers a
    // get() on each of them.
    this.codeModel =
        CodeModelFactory.create(
            extrasProvider, gsonProvider, applicationProvider, taskModel, inviteModel);
    // Uses codeModule, not module. Once built, this binding is reused by every CodePresenter this
    // component creates.
    this.codeDataSourceProvider =
        DoubleCheck.provider(CodeContractProvider.create(builder.codeModule, codeModel));
    this.codeRemoteSourceProvider =
        DoubleCheck.provider(ViewContractProvider.create(builder.codeModule));
  }

  @Override
  public void inject(CreationRewardDialog dialog) {
    // Calling inject twice on the same or different dialogs sets the same main presenter each
    // time.
    injectCreationRewardDialog(dialog);
  }

  @CanIgnoreReturnValue
  private CreationRewardDialog injectCreationRewardDialog(CreationRewardDialog instance) {
    // The main presenter is memoized, but createCodePresenter() calls
    // CodePresenterFactory.newInstance on every injection, while reusing the same code data source
    // and view.
    BaseDialogFragmentInjector.injectPresenter(instance, creationRewardPresenterProvider.get());
    CreationRewardDialogMembersInjector.injectCodePresenter(instance, createCodePresenter());
    return instance;
  }

  /**
   * Constructor arguments come from the memoized code bindings, and the three framework fields are
   * filled afterwards by injectCodePresenter.
   */
  private CodePresenter createCodePresenter() {
    return injectCodePresenter(
        CodePresenterFactory.newInstance(codeDataSourceProvider.get(), codeRemoteSourceProvider.get()));
  }

  @CanIgnoreReturnValue
  private CodePresenter injectCodePresenter(CodePresenter instance) {
    // Members are set after construction; each value comes from appComponent, and a null one
    // throws NullPointerException with this message.
    CodePresenterMembersInjector.injectRxErrorHandler(
        instance,
        Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    // Reads application() straight from appComponent instead of through applicationProvider, with
    // the same null check.
    CodePresenterMembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    CodePresenterMembersInjector.injectAppManager(
        instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null immediately, so build() only detects inputs that were never set.
   */
  public static final class CreationRewardComponentBuilder {
    private CreationRewardModule module;

    private UnionAdModule codeModule;

    private AppComponent appComponent;

    private CreationRewardComponentBuilder() {}

    /**
     * All three inputs are required; a missing one fails here with IllegalStateException.
     */
    public CreationRewardComponent build() {
      // The checks run in order: module, then codeModule, then appComponent. Only the first
      // missing one is named in the exception.
      if (module == null) {
        throw new IllegalStateException(CreationRewardModule.class.getCanonicalName() + " must be set");
      }
      if (codeModule == null) {
        throw new IllegalStateException(UnionAdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself, and initialize reads its three fields once. Later changes to
      // the builder do not affect this component.
      return new DaggerCreationRewardComponent(this);
    }

    public CreationRewardComponentBuilder setModule(CreationRewardModule module) {
      // Null is rejected immediately with NullPointerException, so build() only catches setters
      // that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null throws NullPointerException at once, the same as setModule.
     */
    public CreationRewardComponentBuilder setCodeModule(UnionAdModule codeModule) {
      this.codeModule = Preconditions.checkNotNull(codeModule);
      return this;
    }

    public CreationRewardComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These delegates are not memoized: each get() asks appComponent again and fails with
   * NullPointerException on a null result.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Holds the AppComponent and delegates on every get(). Nothing is cached, so a changed
     * repositoryManager() result shows up on the next call.
     */
    private final AppComponent appComponent;

    ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null repositoryManager() throws NullPointerException with this message instead of
      // reaching a factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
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

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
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
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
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
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
