/*
 * Provides BlindBoxRedPacketActivity with its presenter. build validates the
 * BlindBoxRedPacketModule and the AppComponent, initialize chains providers from app services to
 * model to presenter, and inject fetches the presenter and passes it with the activity to
 * BaseActivityMembersInjector. App-level services pass through uncached adapters. The model, its
 * BlindBoxPayCouponContract.Model form, the ListView and the presenter are wrapped with
 * DoubleCheck, so each exists only once per component.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxRedPacketModel;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxRedPacketModelFactory;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRedPacketPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRedPacketPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxRedPacketActivity;
import com.bradabex.hongbao.blindbox.contract.BlindBoxPayCouponContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxRedPacketModule;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxRedPacketModuleProvideModelFactory;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxRedPacketModuleProvideViewFactory;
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
public final class DaggerBlindBoxRedPacketComponent implements BlindBoxRedPacketComponent {
  // Adapters hold the builder's AppComponent and are shared between factories; none of them caches
  // what it returns.
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  // Concrete BlindBoxRedPacketModel, built on the first get() and cached afterwards.
  private Provider<BlindBoxRedPacketModel> modelProvider;

  private Provider<BlindBoxPayCouponContract.Model> contractModelProvider;

  // Typed as BlindBoxPayCouponContract.ListView and supplied by the module, not by the
  // AppComponent.
  private Provider<BlindBoxPayCouponContract.ListView> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Per-component single presenter; this is the field inject reads.
  private Provider<BlindBoxRedPacketPresenter> presenterProvider;

  private DaggerBlindBoxRedPacketComponent(BlindBoxRedPacketBuilder builder) {
    // build has already checked both inputs and is the only caller of this private constructor, so
    // initialize never sees a null module or AppComponent.
    this.initialize(builder);
  }

  public static BlindBoxRedPacketBuilder builder() {
    // Each call yields an unconfigured builder; build fails until both setters have run.
    return new BlindBoxRedPacketBuilder();
  }

  private void initialize(final BlindBoxRedPacketBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Needs the three adapters from the lines above, because create is handed their current field
    // values.
    this.modelProvider = DoubleCheck.provider(BlindBoxRedPacketModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the concrete model provider to the contract-typed one; the DoubleCheck
    // wrapper keeps a single result even if the module's method would produce new objects.
    this.contractModelProvider = DoubleCheck.provider(BlindBoxRedPacketModuleProvideModelFactory.create(builder.blindBoxModule, modelProvider));
    this.viewProvider = DoubleCheck.provider(BlindBoxRedPacketModuleProvideViewFactory.create(builder.blindBoxModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The DoubleCheck wrapper does not run this factory until inject calls
    // presenterProvider.get(); a second inject returns the stored presenter.
    this.presenterProvider = DoubleCheck.provider(BlindBoxRedPacketPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BlindBoxRedPacketActivity activity) {
    injectBlindBoxRedPacketActivity(activity);
  }

  @CanIgnoreReturnValue
  private BlindBoxRedPacketActivity injectBlindBoxRedPacketActivity(
      BlindBoxRedPacketActivity instance) {
    // Fetching the presenter and handing it over are this method's only steps; the activity is
    // returned for callers that want it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Calls AppComponent.repositoryManager() afresh on each get().
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // Guards against a null repository manager with a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Gson bridge with the same per-call lookup and null check.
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

  // Application bridge used by both the model and presenter factories.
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

  // Error-handler bridge, consumed only by the presenter factory.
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

  // AppManager bridge, also read only by the presenter factory.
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

  // Fluent builder; the two setters may be called in either order before build.
  public static final class BlindBoxRedPacketBuilder {
    private BlindBoxRedPacketModule blindBoxModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private BlindBoxRedPacketBuilder() {
    }

    public BlindBoxRedPacketBuilder blindBoxModule(BlindBoxRedPacketModule blindBoxModule) {
      // A null module is refused here with NullPointerException; a repeated call overwrites the
      // earlier value.
      this.blindBoxModule = Preconditions.checkNotNull(blindBoxModule);
      return this;
    }

    public BlindBoxRedPacketBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Same null guard for the AppComponent that the adapters will capture.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlindBoxRedPacketComponent build() {
      // The module is checked before the AppComponent; if it is missing, the IllegalStateException
      // reads "com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxRedPacketModule must be set".
      if (blindBoxModule == null) {
        throw new IllegalStateException(BlindBoxRedPacketModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call makes a new component with fresh caches.
      return new DaggerBlindBoxRedPacketComponent(this);
    }
  }
}
