/*
 * Wires the blind-box pay dialog. BlindBoxPayBuilder takes a PayModule and an AppComponent, the
 * private constructor builds the provider graph once, and inject passes a presenter to the dialog
 * through BaseBottomDialogFragmentInjector. Five adapter classes turn AppComponent accessors into
 * Providers and query them again on every get(). The model, the BlindBoxRankContract-typed model
 * and view, and the presenter are DoubleCheck-wrapped, so each is created on first use and cached
 * for the component's life.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseBottomDialogFragmentInjector;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxPayModel;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxPayModelFactory;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxPayPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxPayPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxPayDialog;
import com.bradabex.hongbao.blindbox.contract.BlindBoxRankContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.PayModule;
import com.bradabex.hongbao.mvp.blindbox.di.module.PayModuleProvideModelFactory;
import com.bradabex.hongbao.mvp.blindbox.di.module.PayModuleProvideViewFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBlindBoxPayComponent implements BlindBoxPayComponent {
  // The first three adapters feed BlindBoxPayModelFactory; the AppComponent they hold is the one
  // set on the builder.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Cached concrete model; it reaches the presenter only through contractModelProvider.
  private Provider<BlindBoxPayModel> modelProvider;

  private Provider<BlindBoxRankContract.Model> contractModelProvider;

  // The view comes solely from PayModule and is created once per component.
  private Provider<BlindBoxRankContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Built lazily; a second inject on the same component reuses this presenter rather than making
  // another.
  private Provider<BlindBoxPayPresenter> presenterProvider;

  private DaggerBlindBoxPayComponent(BlindBoxPayBuilder builder) {
    this.initialize(builder);
  }

  public static BlindBoxPayBuilder builder() {
    return new BlindBoxPayBuilder();
  }

  private void initialize(final BlindBoxPayBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The factory receives the values these three fields hold right now, so they must be assigned
    // above; with the order swapped it would receive nulls.
    this.modelProvider = DoubleCheck.provider(BlindBoxPayModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // PayModule adapts BlindBoxPayModel into BlindBoxRankContract.Model; DoubleCheck caches the
    // result, so two get() calls yield one object.
    this.contractModelProvider = DoubleCheck.provider(PayModuleProvideModelFactory.create(builder.blindBoxModule, modelProvider));
    this.viewProvider = DoubleCheck.provider(PayModuleProvideViewFactory.create(builder.blindBoxModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it needs five providers set above; applicationProvider is the same
    // adapter already handed to the model factory.
    this.presenterProvider = DoubleCheck.provider(BlindBoxPayPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BlindBoxPayDialog dialog) {
    injectBlindBoxPayDialog(dialog);
  }

  @CanIgnoreReturnValue
  private BlindBoxPayDialog injectBlindBoxPayDialog(BlindBoxPayDialog instance) {
    // presenterProvider.get() runs the presenter factory on the first inject only; the dialog and
    // the presenter then go to BaseBottomDialogFragmentInjector.
    BaseBottomDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Reads AppComponent.repositoryManager() again on each get(); nothing is cached at this level.
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null result becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Uncached bridge to AppComponent.gson() with the same null check.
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

  // Shared by the model and presenter factories.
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

  // Bridge for AppComponent.rxErrorHandler(); only the presenter factory uses it.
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

  // Bridge for AppComponent.appManager(); it too is consumed only by the presenter factory.
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The PayModule is held in the field blindBoxModule; both fields start null and must be set.
  public static final class BlindBoxPayBuilder {
    private PayModule blindBoxModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private BlindBoxPayBuilder() {
    }

    public BlindBoxPayBuilder blindBoxModule(PayModule blindBoxModule) {
      // Passing null throws NullPointerException at once, before build is reached.
      this.blindBoxModule = Preconditions.checkNotNull(blindBoxModule);
      return this;
    }

    public BlindBoxPayBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: builder().blindBoxModule(module).build() with no AppComponent passes the first
     * check and throws IllegalStateException with "com.jess.arms.di.component.AppComponent must be
     * set".
     */
    public BlindBoxPayComponent build() {
      if (blindBoxModule == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build returns a separate component, so caches are never shared across builds.
      return new DaggerBlindBoxPayComponent(this);
    }
  }
}
