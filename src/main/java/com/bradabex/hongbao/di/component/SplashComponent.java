/*
 * Wires SplashActivity's presenter from a SplashCodeModule and an AppComponent. initialize builds
 * a chain of model factories: TTAdModelFactory and GDTAdModelFactory feed CodeModelFactory, which
 * feeds the splash model. The module turns that model into the Home.HomeModel binding and also
 * supplies Home.HomeView. The presenter factory takes those two cached bindings, three
 * AppComponent adapters and the uncached code model directly. build must follow setModule and
 * setAppComponent, and inject then sets the activity's presenter.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.Home;
import com.bradabex.hongbao.di.provider.ProvideMineViewFactory;
import com.bradabex.hongbao.di.provider.SplashCodeModule;
import com.bradabex.hongbao.module.main.model.SplashModelFactory;
import com.bradabex.hongbao.module.main.presenter.SplashPresenter;
import com.bradabex.hongbao.module.main.presenter.SplashPresenter_Factory;
import com.bradabex.hongbao.module.main.ui.activity.SplashActivity;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashComponent implements SplashActivityComponent {
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Home contract model binding, cached so there is one instance per component.
   */
  private Provider<Home.HomeModel> splashDataSourceProvider;

  private Provider<Home.HomeView> splashRemoteSourceProvider;

  private ExtrasProvider extrasProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Held as raw factory objects rather than DoubleCheck providers, so no caching is added here,
   * and the same objects are passed on by reference.
   */
  private TTAdModelFactory taskModel;

  private GDTAdModelFactory inviteModel;

  private CodeModelFactory codeModel;

  /**
   * This type comes from module.main.model. It differs from the di.provider SplashModelFactory
   * used in initialize, which shares the simple name and takes this object as input.
   */
  private SplashModelFactory splashModel;

  private SplashComponent(SplashComponentBuilder builder) {
    initialize(builder);
  }

  public static SplashComponentBuilder builder() {
    return new SplashComponentBuilder();
  }

  /**
   * Assignment follows dependencies: taskModel and inviteModel before codeModel, and codeModel
   * before splashModel and the presenter factory. Each create call receives the field's current
   * value and would get null if reordered.
   */
  private void initialize(final SplashComponentBuilder builder) {
    this.extrasProvider = new ExtrasProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.taskModel =
        TTAdModelFactory.create(extrasProvider, gsonProvider, applicationProvider);
    this.inviteModel =
        GDTAdModelFactory.create(extrasProvider, gsonProvider, applicationProvider);
    this.codeModel =
        CodeModelFactory.create(
            extrasProvider, gsonProvider, applicationProvider, taskModel, inviteModel);
    this.splashModel =
        SplashModelFactory.create(extrasProvider, gsonProvider, applicationProvider, codeModel);
    // Fully qualified because two SplashModelFactory classes are in play, and this one needs the
    // module and the splash model.
    this.splashDataSourceProvider =
        DoubleCheck.provider(com.bradabex.hongbao.di.provider.SplashModelFactory.create(builder.module, splashModel));
    this.splashRemoteSourceProvider =
        DoubleCheck.provider(ProvideMineViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // codeModel is passed here unwrapped, so the presenter factory and splashModel share the same
    // factory object.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                splashDataSourceProvider,
                splashRemoteSourceProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                codeModel));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The presenter provider is cached, so injecting a second activity with this component would
    // hand over the same presenter.
    BaseActivityMembersInjector.injectPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  public static final class SplashComponentBuilder {
    private SplashCodeModule module;

    private AppComponent appComponent;

    private SplashComponentBuilder() {}

    /**
     * Returns the SplashActivityComponent interface. A missing module or AppComponent throws
     * IllegalStateException naming the absent class before any wiring starts.
     */
    public SplashActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(SplashCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashComponent(this);
    }

    /**
     * Throws NullPointerException on null, and a second call overwrites the first.
     */
    public SplashComponentBuilder setModule(SplashCodeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SplashComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the repository manager from AppComponent on each get, and a null result throws
   * NullPointerException with the message below.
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
   * Same adapter pattern for Gson, without caching.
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
   * Adapter for Application, shared by the model factories and the presenter.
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
   * Adapter for RxErrorHandler, passed only to the presenter factory.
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
