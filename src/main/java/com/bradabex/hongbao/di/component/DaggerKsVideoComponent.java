/*
 * Builds and hands a KsVideoPresenter to KsVideoFragment. The Builder collects a KsVideoModule and
 * an app component, and build() checks both before the constructor runs initialize. initialize
 * wraps app-component lookups in small adapter providers, then chains them into the model factory,
 * the module's model and view bindings, and finally the presenter factory. Model, bindings and
 * presenter are each wrapped in DoubleCheck, so each exists once per component. inject reads the
 * cached presenter and sets it on the fragment.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.ProfileContract;
import com.bradabex.hongbao.di.provider.KsVideoModule;
import com.bradabex.hongbao.di.provider.ProvideHomeModelFactory;
import com.bradabex.hongbao.module.main.model.KsVideoModel;
import com.bradabex.hongbao.module.main.model.KsVideoModelFactory;
import com.bradabex.hongbao.module.main.presenter.KsVideoPresenter;
import com.bradabex.hongbao.module.main.presenter.KsVideoPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.KsVideoFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects KsVideoFragment to KsVideoPresenter. The model and view are typed by ProfileContract
 * and come from KsVideoModule.
 */
public final class DaggerKsVideoComponent implements KsVideoComponent {
  /**
   * repositoryManagerProvider, gsonProvider and applicationProvider feed the model factory.
   * applicationProvider is also reused by the presenter factory, so both see the same adapter.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Scoped by DoubleCheck: the first get() builds a KsVideoModel and every later get() on this
   * component returns that same instance.
   */
  private Provider<KsVideoModel> ksVideoModelProvider;

  /**
   * Built by the module's factory from ksVideoModelProvider. It is therefore also cached, and it
   * wraps the single KsVideoModel of this component.
   */
  private Provider<ProfileContract.Model> profileModelProvider;

  private Provider<ProfileContract.View2> profileViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The first get() pulls from all five providers passed to its factory, so the model, view and
   * app-level objects are created at that moment, not during construction.
   */
  private Provider<KsVideoPresenter> ksVideoPresenterProvider;

  /**
   * Private; Builder.build() is the only caller and has already verified both inputs.
   */
  private DaggerKsVideoComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * The returned Builder starts empty. Both ksVideoModule and appComponent must be set before
   * build(), or it throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private KsVideoFragment injectKsVideoFragment(KsVideoFragment instance) {
    // The provider is DoubleCheck-wrapped, so every fragment injected through one component
    // receives the same presenter instance.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, ksVideoPresenterProvider.get());
    return instance;
  }

  /**
   * The three app-component adapters must be created before the model factory, and the model
   * before the presenter. A provider passed before its assignment would be stored as null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.ksVideoModelProvider = DoubleCheck.provider(KsVideoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.profileModelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider.KsVideoPresenterFactory.create(builder.ksVideoModule, ksVideoModelProvider));
    // The view provider depends only on the module, not on any other provider built here.
    this.profileViewProvider = DoubleCheck.provider(ProvideHomeModelFactory.create(builder.ksVideoModule));
    // Only the presenter factory below takes these two, so they just have to be assigned before
    // that line. Each get() reads the app component again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.ksVideoPresenterProvider = DoubleCheck.provider(KsVideoPresenterFactory.create(profileModelProvider, profileViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(KsVideoFragment fragment) {
    injectKsVideoFragment(fragment);
  }

  public static final class Builder {
    private KsVideoModule ksVideoModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {
    }

    /**
     * Module first, then app component. Whichever is missing first names the exception.
     */
    public KsVideoComponent build() {
      if (ksVideoModule == null) {
        throw new IllegalStateException(KsVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKsVideoComponent(this);
    }

    public Builder ksVideoModule(KsVideoModule ksVideoModule) {
      // checkNotNull throws NullPointerException right here on a null argument. build()'s own
      // check therefore only catches a setter that was never called. A second call replaces the
      // earlier module.
      this.ksVideoModule = Preconditions.checkNotNull(ksVideoModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Delegates to the app component on each get() call. The same pattern is used by the other four
   * adapter classes in this file.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // If appManager() returns null, this throws NullPointerException with the message instead of
      // passing null on to the presenter.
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
