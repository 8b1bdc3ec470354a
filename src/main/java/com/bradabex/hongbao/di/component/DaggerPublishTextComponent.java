/*
 * Builds the object graph for PublishTextFragment. AppComponent wrappers feed a PublishTextModel.
 * PublishTextModule turns that model into a SubmitModel and supplies a SubmitView, and those, with
 * the error handler, application and app manager, build a PublishTextPresenter. inject() puts that
 * presenter into the fragment's base-class field. The model, data source, view and presenter are
 * each created at most once per component instance.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.Submit;
import com.bradabex.hongbao.di.provider.PublishTextModule;
import com.bradabex.hongbao.di.provider.PublishTextViewFactory;
import com.bradabex.hongbao.module.main.model.PublishTextModel;
import com.bradabex.hongbao.module.main.model.PublishTextModelFactory;
import com.bradabex.hongbao.module.main.presenter.PublishTextPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishTextPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.PublishTextFragment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPublishTextComponent implements PublishTextComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Memoized by DoubleCheck, so the SubmitModel factory always receives the same PublishTextModel.
   */
  private Provider<PublishTextModel> modelProvider;

  /**
   * Holds the SubmitModel that PublishTextModule produces from modelProvider.
   */
  private Provider<Submit.SubmitModel> dataSourceProvider;

  /**
   * Holds the SubmitView taken from PublishTextModule alone.
   */
  private Provider<Submit.SubmitView> localDataSourceProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<PublishTextPresenter> presenterProvider;

  private DaggerPublishTextComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before a later factory takes it. For example,
   * dataSourceProvider reads modelProvider, so swapping those two assignments would hand the
   * module's factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            PublishTextModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because PublishTextModelFactory is already imported from module.main.model
    // for the model. This di.provider one wraps the module and yields the SubmitModel.
    this.dataSourceProvider =
        DoubleCheck.provider(com.bradabex.hongbao.di.provider.PublishTextModelFactory.create(builder.module, modelProvider));
    this.localDataSourceProvider =
        DoubleCheck.provider(PublishTextViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            PublishTextPresenterFactory.create(
                dataSourceProvider,
                localDataSourceProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PublishTextFragment fragment) {
    // The first injection creates the presenter chain down to the AppComponent values. Another
    // fragment injected by this same component receives the same presenter.
    injectPublishTextFragment(fragment);
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private PublishTextFragment injectPublishTextFragment(
      PublishTextFragment instance) {
    // A fragment's presenter goes into the base fragment's field through the library's
    // BaseFragment injector, not the base-activity injector used by the activity components.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Requires the module and the AppComponent. Null arguments fail in the setters and unset ones
   * fail in build().
   */
  public static final class Builder {
    private PublishTextModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    
    /**
     * Checks the module first, so with nothing set the IllegalStateException names
     * PublishTextModule.
     */
    public PublishTextComponent build() {
      if (module == null) {
        throw new IllegalStateException(PublishTextModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPublishTextComponent(this);
    }

    
    public Builder module(PublishTextModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Fetches repositoryManager() on each get() with no caching; a null result throws
   * NullPointerException.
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
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern: the RxErrorHandler handed to the presenter is read from the AppComponent each
   * time get() runs.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the AppManager given to the presenter.
   */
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
