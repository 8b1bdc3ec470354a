/*
 * Builds the object graph for the order-details activity. BlindBoxOrderDetailsBuilder collects a
 * BlindBoxOrderDetailsModule and an AppComponent, the constructor wires every provider once in
 * initialize, and inject hands the activity a presenter. App-wide services (repository manager,
 * Gson, Application, RxErrorHandler, AppManager) are read from the AppComponent through small
 * uncached adapter providers. The model, the contract-typed model, the view and the presenter are
 * wrapped in DoubleCheck, so each is created on first use and then kept for the life of this
 * component instance.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxOrderDetailsModel;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxOrderDetailsModelFactory;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxOrderDetailsPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxOrderDetailsPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderDetailsActivity;
import com.bradabex.hongbao.blindbox.contract.BlindBoxOrderDetailContract;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxOrderDetailsModule;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxOrderDetailsModuleProvideModelFactory;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxOrderDetailsModuleProvideViewFactory;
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
public final class DaggerBlindBoxOrderDetailsComponent implements BlindBoxOrderDetailsComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  // Passed to both the model factory and the presenter factory, so both reach the Application
  // through this same adapter.
  private ApplicationProvider applicationProvider;

  // Cached concrete model; the contract-typed provider below is derived from it through the
  // module.
  private Provider<BlindBoxOrderDetailsModel> modelProvider;

  private Provider<BlindBoxOrderDetailContract.Model> contractModelProvider;

  // Depends only on the module, not on the AppComponent, and is cached like the model.
  private Provider<BlindBoxOrderDetailContract.View2> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  // Cached presenter read by inject, so every activity injected by this component receives the
  // same presenter instance.
  private Provider<BlindBoxOrderDetailsPresenter> presenterProvider;

  private DaggerBlindBoxOrderDetailsComponent(BlindBoxOrderDetailsBuilder builder) {
    // The builder's module and AppComponent are consumed here, so later setter calls on the
    // builder do not affect this component.
    this.initialize(builder);
  }

  public static BlindBoxOrderDetailsBuilder builder() {
    return new BlindBoxOrderDetailsBuilder();
  }

  private void initialize(final BlindBoxOrderDetailsBuilder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Each create call receives the values these fields hold at that moment, so the three adapters
    // must be assigned first; moving this line above them would hand the factory nulls.
    this.modelProvider = DoubleCheck.provider(BlindBoxOrderDetailsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses the builder's module to turn the concrete model into the
    // BlindBoxOrderDetailContract.Model that the presenter factory takes.
    this.contractModelProvider = DoubleCheck.provider(BlindBoxOrderDetailsModuleProvideModelFactory.create(builder.blindBoxModule, modelProvider));
    this.viewProvider = DoubleCheck.provider(BlindBoxOrderDetailsModuleProvideViewFactory.create(builder.blindBoxModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Assigned last because it takes five providers set above; DoubleCheck runs the factory on the
    // first get() and returns that same presenter afterwards.
    this.presenterProvider = DoubleCheck.provider(BlindBoxOrderDetailsPresenterFactory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BlindBoxOrderDetailsActivity activity) {
    injectBlindBoxOrderDetailsActivity(activity);
  }

  @CanIgnoreReturnValue
  private BlindBoxOrderDetailsActivity injectBlindBoxOrderDetailsActivity(
      BlindBoxOrderDetailsActivity instance) {
    // The first call on this component creates the presenter through its DoubleCheck wrapper; it
    // is then passed with the activity to BaseActivityMembersInjector.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Adapts AppComponent.repositoryManager() to a Provider; nothing is cached, so every get() asks
  // the AppComponent again.
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null result throws NullPointerException with this message instead of flowing into the
      // model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same uncached adapter pattern, here for AppComponent.gson().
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

  // Uncached adapter for AppComponent.rxErrorHandler(), used only by the presenter factory.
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

  // Uncached adapter for AppComponent.appManager(), likewise used only by the presenter factory.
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

  // Collects the two required inputs; build refuses to run until both have been supplied.
  public static final class BlindBoxOrderDetailsBuilder {
    private BlindBoxOrderDetailsModule blindBoxModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private BlindBoxOrderDetailsBuilder() {
    }

    public BlindBoxOrderDetailsBuilder blindBoxModule(BlindBoxOrderDetailsModule blindBoxModule) {
      // Null is rejected at once with NullPointerException; calling the setter again replaces the
      // earlier module.
      this.blindBoxModule = Preconditions.checkNotNull(blindBoxModule);
      return this;
    }

    public BlindBoxOrderDetailsBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlindBoxOrderDetailsComponent build() {
      // The module is checked first: builder().appComponent(app).build() throws
      // IllegalStateException with
      // "com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxOrderDetailsModule must be set".
      if (blindBoxModule == null) {
        throw new IllegalStateException(BlindBoxOrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates an independent component with its own cached model and presenter, even
      // when it comes from the same builder.
      return new DaggerBlindBoxOrderDetailsComponent(this);
    }
  }
}
