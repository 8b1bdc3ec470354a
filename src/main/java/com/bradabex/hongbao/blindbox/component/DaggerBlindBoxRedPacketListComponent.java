/*
 * Supplies BlindBoxRedPacketListDialog with a presenter built from RedPacketListModule and
 * AppComponent services. Control runs from BlindBoxRedPacketListBuilder.build, which rejects a
 * missing input, through initialize, which links adapters, model, BlindBoxCouponListContract model
 * and View2, and presenter in dependency order. It ends at inject, which gives the dialog that
 * presenter via BaseDialogFragmentInjector. DoubleCheck caches the model-side and presenter
 * objects per component, while the AppComponent adapters look up their service on every request.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxRedPacketListModel;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxRedPacketListModelFactory;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRedPacketListPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRedPacketListPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxRedPacketListDialog;
import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponListContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.RedPacketListModule;
import com.bradabex.hongbao.mvp.blindbox.di.module.RedPacketListModuleProvideModelFactory;
import com.bradabex.hongbao.mvp.blindbox.di.module.RedPacketListModuleProvideViewFactory;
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
public final class DaggerBlindBoxRedPacketListComponent implements BlindBoxRedPacketListComponent {
  // Adapters over the AppComponent set on the builder; each one queries it again on every get().
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Created on first request and reused for the lifetime of this component.
  private Provider<BlindBoxRedPacketListModel> modelProvider;

  private Provider<BlindBoxCouponListContract.Model> contractModelProvider;

  // BlindBoxCouponListContract.View2 from RedPacketListModule, cached once per component.
  private Provider<BlindBoxCouponListContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Holds the presenter that every inject on this component receives.
  private Provider<BlindBoxRedPacketListPresenter> presenterProvider;

  private DaggerBlindBoxRedPacketListComponent(BlindBoxRedPacketListBuilder builder) {
    // Runs only after build has validated the builder, because the constructor is private and
    // build is its only caller.
    this.initialize(builder);
  }

  public static BlindBoxRedPacketListBuilder builder() {
    return new BlindBoxRedPacketListBuilder();
  }

  // Fields are filled in dependency order: adapters first, then model, contract model and view,
  // then presenter.
  private void initialize(final BlindBoxRedPacketListBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Takes the repository-manager, Gson and Application adapters; they must already be assigned,
    // because their current values are what create receives.
    this.modelProvider = DoubleCheck.provider(BlindBoxRedPacketListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider = DoubleCheck.provider(RedPacketListModuleProvideModelFactory.create(builder.blindBoxModule, modelProvider));
    // Needs only the module, so its place among these lines can change as long as it stays before
    // the presenter.
    this.viewProvider = DoubleCheck.provider(RedPacketListModuleProvideViewFactory.create(builder.blindBoxModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assembled from five providers; DoubleCheck defers the factory until the first get() and then
    // returns the same presenter each time.
    this.presenterProvider = DoubleCheck.provider(BlindBoxRedPacketListPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BlindBoxRedPacketListDialog dialog) {
    // The helper's return value is dropped, which the @CanIgnoreReturnValue marker allows.
    injectBlindBoxRedPacketListDialog(dialog);
  }

  @CanIgnoreReturnValue
  private BlindBoxRedPacketListDialog injectBlindBoxRedPacketListDialog(
      BlindBoxRedPacketListDialog instance) {
    // The first inject triggers presenter creation; the dialog and the presenter are then passed
    // to BaseDialogFragmentInjector.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Bridges AppComponent.repositoryManager() into a Provider without caching.
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null result from the AppComponent becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Bridges AppComponent.gson() the same way.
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

  // Bridges AppComponent.application(); shared by the model and presenter factories.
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

  // Bridges AppComponent.rxErrorHandler(); used by the presenter factory only.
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

  // Bridges AppComponent.appManager(); used by the presenter factory only.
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

  // Both fields start null; build checks them in the order module, then AppComponent.
  public static final class BlindBoxRedPacketListBuilder {
    private RedPacketListModule blindBoxModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private BlindBoxRedPacketListBuilder() {
    }

    public BlindBoxRedPacketListBuilder blindBoxModule(RedPacketListModule blindBoxModule) {
      // Rejects null at once with NullPointerException; the module is stored under blindBoxModule.
      this.blindBoxModule = Preconditions.checkNotNull(blindBoxModule);
      return this;
    }

    public BlindBoxRedPacketListBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same immediate null rejection for the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlindBoxRedPacketListComponent build() {
      // Example: builder().build() with neither input set fails on the module first, with the
      // message "com.bradabex.hongbao.mvp.blindbox.di.module.RedPacketListModule must be set".
      if (blindBoxModule == null) {
        throw new IllegalStateException(RedPacketListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call gives an independent component; caches are not shared between builds.
      return new DaggerBlindBoxRedPacketListComponent(this);
    }
  }
}
