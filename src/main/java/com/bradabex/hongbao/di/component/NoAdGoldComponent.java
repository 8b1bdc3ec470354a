/*
 * Wires NoAdGoldDialog's presenter from a NoAdGoldModule and an AppComponent handed to Builder:
 * build() checks both, the private constructor runs initialize() once, and inject() fetches the
 * presenter. The class implements no interface, so callers hold NoAdGoldComponent itself.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.Splash;
import com.bradabex.hongbao.di.provider.NoAdGoldModelFactory;
import com.bradabex.hongbao.di.provider.NoAdGoldModule;
import com.bradabex.hongbao.di.provider.NoAdGoldViewFactory;
import com.bradabex.hongbao.module.main.model.NoAdGoldModel;
import com.bradabex.hongbao.module.main.presenter.NoAdGoldPresenter;
import com.bradabex.hongbao.module.main.presenter.NoAdGoldPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.NoAdGoldDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph that injects NoAdGoldDialog: the model, contract bindings and presenter
 * once per component, the rest from the AppComponent on every request.
 */
public final class NoAdGoldComponent {
  /**
   * Cached NoAdGoldModel built from the repository manager, Gson and Application; modelProvider
   * adapts it.
   */
  private Provider<NoAdGoldModel> noAdGoldModelProvider;

  private Provider<Splash.Model> modelProvider;

  private Provider<Splash.SplashView> viewProvider;

  private Provider<NoAdGoldPresenter> presenterProvider;

  private NoAdGoldComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured by the lambdas; build() has rejected a null AppComponent, so a get() fails only
    // when the component method returns null, as a NullPointerException with the shown message.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider =
        () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider =
        () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider =
        () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider =
        () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Two classes share the name NoAdGoldModelFactory: the fully qualified one here builds the
    // NoAdGoldModel itself, while the imported one in the next statement turns the module and that
    // model into a Splash.Model.
    this.noAdGoldModelProvider = DoubleCheck.provider(com.bradabex.hongbao.module.main.model.NoAdGoldModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fields are assigned in dependency order; moving this below the presenter line would give the
    // presenter factory a null model provider.
    this.modelProvider = DoubleCheck.provider(
        NoAdGoldModelFactory.create(builder.noAdGoldModule, noAdGoldModelProvider));
    this.viewProvider = DoubleCheck.provider(NoAdGoldViewFactory.create(builder.noAdGoldModule));
    // The presenter takes only the contract pair and the three app-wide services, with no extra
    // models.
    this.presenterProvider = DoubleCheck.provider(NoAdGoldPresenterFactory.create(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  public void inject(NoAdGoldDialog instance) {
    // The first call builds the chain; later dialogs injected by this component get that same
    // presenter.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private NoAdGoldModule noAdGoldModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder noAdGoldModule(NoAdGoldModule noAdGoldModule) {
      this.noAdGoldModule = Preconditions.checkNotNull(noAdGoldModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * NoAdGoldModule is checked before AppComponent, so when both are missing the exception names
     * the module.
     */
    public NoAdGoldComponent build() {
      if (noAdGoldModule == null) {
        throw new IllegalStateException(NoAdGoldModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NoAdGoldComponent(this);
    }
  }
}
