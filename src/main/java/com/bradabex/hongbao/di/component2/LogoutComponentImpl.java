/*
 * Wires a LogoutActivity to a LogoutPresenter using a LogoutModule and an AppComponent, both
 * supplied through the nested Builder. initialize links providers in dependency order: repository
 * manager, Gson and Application go into LogoutModelFactory, and the resulting model goes into the
 * module's SignContract.Model binding. That binding, the module's SignContract.View2 binding, the
 * error handler, the Application and the AppManager then go into LogoutPresenterFactory. Model,
 * bindings and presenter are each wrapped in DoubleCheck, so a component instance creates them at
 * most once.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.SignContract;
import com.bradabex.hongbao.di.provider2.LogoutBindingFactory;
import com.bradabex.hongbao.di.provider2.LogoutModule;
import com.bradabex.hongbao.di.provider2.LogoutViewFactory;
import com.bradabex.hongbao.module.mine.model.LogoutModel;
import com.bradabex.hongbao.module.mine.model.LogoutModelFactory;
import com.bradabex.hongbao.module.mine.presenter.LogoutPresenter;
import com.bradabex.hongbao.module.mine.presenter.LogoutPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.LogoutActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogoutComponentImpl implements LogoutComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<LogoutModel> logoutModelProvider;

  /**
   * SignContract.Model binding, produced by LogoutBindingFactory from the module and
   * logoutModelProvider.
   */
  private Provider<SignContract.Model> apiServiceProvider;

  /**
   * SignContract.View2 binding produced by LogoutViewFactory from the module only.
   */
  private Provider<SignContract.View2> cacheServiceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<LogoutPresenter> logoutPresenterProvider;

  private LogoutComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the providers it is given, so every provider is assigned before the line
   * that passes it along. Reordering these assignments would hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized: the LogoutModel is built on the first get() and reused for the life of this
    // component.
    this.logoutModelProvider = DoubleCheck.provider(LogoutModelFactory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.apiServiceProvider = DoubleCheck.provider(LogoutBindingFactory
        .create(builder.module, logoutModelProvider));
    this.cacheServiceProvider = DoubleCheck.provider(LogoutViewFactory.create(builder.module));
    // Not memoized here, so each get() reads the value from the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.logoutPresenterProvider = DoubleCheck.provider(LogoutPresenterFactory
        .create(apiServiceProvider, cacheServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(LogoutActivity arg0) {
    // Discards the activity that injectActivity returns.
    injectActivity(arg0);
  }

  @CanIgnoreReturnValue
  private LogoutActivity injectActivity(LogoutActivity instance) {
    // Obtaining the presenter triggers creation of the model and bindings on first use. Repeated
    // inject calls on the same component pass the same presenter.
    BaseActivityMembersInjector.injectPresenter(instance, logoutPresenterProvider.get());
    return instance;
  }

  /**
   * Setting null through either method fails immediately with NullPointerException. build() throws
   * IllegalStateException for whichever value is still unset, checking the module before the
   * AppComponent. For example, omitting appComponent(...) yields
   * "com.jess.arms.di.component.AppComponent must be set".
   */
  public static final class Builder {
    private LogoutModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(LogoutModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LogoutComponent build() {
      if (module == null) {
        throw new IllegalStateException(LogoutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LogoutComponentImpl(this);
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider and turns a null answer into a
   * NullPointerException carrying the message below. GsonProvider, ApplicationProvider,
   * RxErrorHandlerProvider and AppManagerProvider repeat this shape for their own accessor.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }
}
