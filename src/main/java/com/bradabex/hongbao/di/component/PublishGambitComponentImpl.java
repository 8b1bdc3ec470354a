/*
 * Wires the dependencies of a PublishGambitActivity from a PublishGambitModule and an
 * AppComponent, both of which the builder must receive before build(). initialize creates adapter
 * providers over the AppComponent's shared objects. It then chains them into a memoized
 * PublishGambitModel, the module's model and view contracts, and finally a memoized
 * PublishGambitPresenter. inject sets only that presenter on the activity, so one component
 * instance always hands out the same presenter.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.PublishGambitContract;
import com.bradabex.hongbao.di.provider.PublishGambitModule;
import com.bradabex.hongbao.di.provider.PublishGambitProvidesFactory;
import com.bradabex.hongbao.di.provider.PublishGambitViewFactory;
import com.bradabex.hongbao.module.main.model.PublishGambitModel;
import com.bradabex.hongbao.module.main.model.PublishGambitModelFactory;
import com.bradabex.hongbao.module.main.presenter.PublishGambitPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishGambitPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.PublishGambitActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishGambitComponentImpl
    implements PublishGambitActivityComponent {
  /**
   * Reads repositoryManager() from the AppComponent on each get(); the other adapter fields below
   * follow the same pattern for Gson, Application, RxErrorHandler and AppManager.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() constructs the model and every later get() returns
   * that same object.
   */
  private Provider<PublishGambitModel> publishGambitModelProvider;

  private Provider<PublishGambitContract.Model> contractModelProvider;

  private Provider<PublishGambitContract.PublishGambitView> contractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The only object inject asks for; it depends, directly or through the model provider, on every
   * other provider in this class.
   */
  private Provider<PublishGambitPresenter> presenterProvider;

  private PublishGambitComponentImpl(PublishGambitComponentBuilder builder) {
    initialize(builder);
  }

  public static PublishGambitComponentBuilder builder() {
    return new PublishGambitComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PublishGambitComponentBuilder builder) {
    // The adapters are created first because the model factory below receives them by value;
    // assigning them later would leave the factory holding null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.publishGambitModelProvider =
        DoubleCheck.provider(
            PublishGambitModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module maps the concrete model to the PublishGambitContract.Model interface; its own
    // DoubleCheck means the contract object is also created once per component.
    this.contractModelProvider =
        DoubleCheck.provider(
            PublishGambitProvidesFactory.create(
                builder.publishGambitModule, publishGambitModelProvider));
    // The view contract comes from the module alone, with no app-level dependencies.
    this.contractViewProvider =
        DoubleCheck.provider(
            PublishGambitViewFactory.create(
                builder.publishGambitModule));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            PublishGambitPresenterFactory.create(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PublishGambitActivity arg0) {
    injectActivity(arg0);
  }

  @CanIgnoreReturnValue
  private PublishGambitActivity injectActivity(PublishGambitActivity instance) {
    // Sets the presenter through the base activity's injector. Since presenterProvider is
    // memoized, injecting a second activity with this component passes it the same presenter
    // object.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent throws a NullPointerException with this message at get()
      // time, not when the component is built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Builder of {@link PublishGambitComponentImpl}
   */
  public static final class PublishGambitComponentBuilder {
    private PublishGambitModule publishGambitModule;

    private AppComponent appComponent;

    private PublishGambitComponentBuilder() {
    }

    /**
     * Sets the given module to this component
     *
     * @param publishGambitModule module to be set
     */
    public PublishGambitComponentBuilder publishGambitModule(
        PublishGambitModule publishGambitModule) {
      // Rejects null immediately; a second call replaces the earlier module.
      this.publishGambitModule = Preconditions.checkNotNull(publishGambitModule);
      return this;
    }

    /**
     * sets the app component dependencies
     *
     * @param appComponent AppComponent
     */
    public PublishGambitComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the built component {@link PublishGambitActivityComponent}.
     */
    public PublishGambitActivityComponent build() {
      // Both inputs are required, and the module is checked first, so a builder with neither set
      // fails naming PublishGambitModule.
      if (this.publishGambitModule == null)
        throw new IllegalStateException(PublishGambitModule.class.getCanonicalName() + " must be set");
      if (this.appComponent == null)
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      return new PublishGambitComponentImpl(this);
    }
  }
}
