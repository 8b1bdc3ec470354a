/*
 * Builds the object graph behind CreationFragment. The builder collects a CreationModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject hands the fragment its
 * CreationPresenter. App-wide objects (repository manager, Gson, Application, RxErrorHandler,
 * AppManager) are read from AppComponent through small adapter providers on every get. The model,
 * the two contract bindings and the presenter are wrapped in DoubleCheck, so each is made at most
 * once per component. A caller chains builder(), setModule, setAppComponent, build and then
 * inject.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.CreationList;
import com.bradabex.hongbao.di.provider.CreationModule;
import com.bradabex.hongbao.di.provider.CreationProvidesFactory;
import com.bradabex.hongbao.di.provider.CreationViewFactory;
import com.bradabex.hongbao.module.main.model.CreationModel;
import com.bradabex.hongbao.module.main.model.CreationModelFactory;
import com.bradabex.hongbao.module.main.presenter.CreationPresenter;
import com.bradabex.hongbao.module.main.presenter.CreationPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.CreationFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCreationComponent implements CreationComponent {
  /**
   * Cached by DoubleCheck, so every fragment injected through the same component gets the same
   * presenter instance.
   */
  private Provider<CreationPresenter> creationPresenterProvider;

  private Provider<CreationModel> creationModelProvider;

  /**
   * Model side of the CreationList contract, produced by the module from the cached CreationModel.
   */
  private Provider<CreationList.CreationListModel> creationDataSourceProvider;

  /**
   * View side of the contract, supplied by the module alone.
   */
  private Provider<CreationList.CreationListView> remoteDataSourceProvider;

  private ExtrasProvider extrasProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private DaggerCreationComponent(CreationComponentBuilder builder) {
    initialize(builder);
  }

  public static CreationComponentBuilder builder() {
    return new CreationComponentBuilder();
  }

  /**
   * Order matters because each field is passed by value to a later create call, so assigning it
   * after that call would hand the factory null. The extras, Gson and Application adapters feed
   * CreationModelFactory, whose result feeds CreationProvidesFactory, and all five upstream
   * providers must exist before CreationPresenterFactory runs.
   */
  private void initialize(final CreationComponentBuilder builder) {
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first value returned, so later get calls reuse one CreationModel.
    this.creationModelProvider =
        DoubleCheck.provider(CreationModelFactory.create(extrasProvider, gsonProvider, applicationProvider));
    this.creationDataSourceProvider =
        DoubleCheck.provider(CreationProvidesFactory.create(builder.module, creationModelProvider));
    this.remoteDataSourceProvider = DoubleCheck.provider(CreationViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.creationPresenterProvider = DoubleCheck.provider(
        CreationPresenterFactory.create(
            creationDataSourceProvider,
            remoteDataSourceProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            appManagerProvider));
  }

  @Override
  public void inject(CreationFragment fragment) {
    injectCreationFragment(fragment);
  }

  @CanIgnoreReturnValue
  private CreationFragment injectCreationFragment(CreationFragment instance) {
    // The first call builds the presenter and later calls reuse it.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, creationPresenterProvider.get());
    return instance;
  }

  public static final class CreationComponentBuilder {
    private CreationModule module;

    private AppComponent appComponent;

    private CreationComponentBuilder() {}

    /**
     * Fails before any provider is created. A missing module or AppComponent throws
     * IllegalStateException naming the class, e.g. "com.jess.arms.di.component.AppComponent must
     * be set".
     */
    public CreationComponent build() {
      if (module == null) {
        throw new IllegalStateException(CreationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreationComponent(this);
    }

    /**
     * Rejects null with NullPointerException, and a second call replaces the earlier module.
     */
    public CreationComponentBuilder setModule(CreationModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CreationComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. It asks AppComponent on every get and
   * throws NullPointerException with the given message if that returns null.
   */
  private static class ExtrasProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for Gson, with no caching here, so each get sees whatever AppComponent
   * returns at that moment.
   */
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

  /**
   * Adapter for Application with the same per-call null check.
   */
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

  /**
   * Adapter for RxErrorHandler, used only by the presenter factory.
   */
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

  /**
   * Adapter for AppManager with the same null check.
   */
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
