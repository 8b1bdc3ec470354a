/*
 * Wires InputInviteActivity's presenter from Providers. Lambdas forward to AppComponent, and the
 * invite model is built from three of them. The module supplies the LogoutContract view and the
 * model binding wrapped around that model. InputInvitePresenter combines the two bindings with the
 * error handler, Application and AppManager. The Builder requires the module and AppComponent, and
 * construction happens on the first inject().
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.LogoutContract;
import com.bradabex.hongbao.di.provider2.InputInviteModule;
import com.bradabex.hongbao.module.mine.model.InputInviteModelFactory;
import com.bradabex.hongbao.module.mine.presenter.InputInvitePresenter;
import com.bradabex.hongbao.module.mine.ui.activity.InputInviteActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds InputInviteActivity's presenter from a InputInviteModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class InputInviteComponentImpl implements InputInviteComponent {
  /**
   * The five AppComponent providers re-query on every get(). The DoubleCheck fields below build
   * once per component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<com.bradabex.hongbao.module.mine.model.InputInviteModel> modelProvider;
  private Provider<LogoutContract.View2> provideViewProvider;
  private Provider<LogoutContract.Model> provideModelProvider;
  private Provider<InputInvitePresenter> presenterProvider;

  /**
   * Later assignments consume earlier fields, so reordering them would pass null providers into
   * the factories.
   */
  private InputInviteComponentImpl(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Nothing is fetched yet. On each get(), a null from AppComponent is turned into a
    // NullPointerException with this message.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The first get() creates the invite model, and subsequent calls return it.
    this.modelProvider = DoubleCheck.provider(InputInviteModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view binding comes from MessageServiceFactory over builder.module, read once at
    // construction.
    this.provideViewProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MessageServiceFactory.create(builder.module));
    // The model binding is wrapped around the cached invite model.
    this.provideModelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.InputInvitePresenterFactory.create(builder.module, modelProvider));
    // Built lazily. The presenter and its dependencies are created on the first get() and reused
    // after.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.InputInvitePresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InputInviteActivity instance) {
    // Every call injects the same cached presenter, so each component yields a single presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A null argument to either setter fails immediately. An omitted input fails at build() with an
   * IllegalStateException.
   */
  public static final class Builder {
    private InputInviteModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder inputInviteModule(InputInviteModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module check precedes the AppComponent check, so with both missing the message names
     * InputInviteModule.
     */
    public InputInviteComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(InputInviteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InputInviteComponentImpl(this);
    }
  }
}
