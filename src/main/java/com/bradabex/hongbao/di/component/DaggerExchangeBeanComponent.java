/*
 * Builds the ExchangeBeanDialog graph inside the constructor, using method references on
 * AppComponent in place of delegate classes. Only the memoized presenter provider is kept as a
 * field, and inject reads it.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.Login;
import com.bradabex.hongbao.di.provider.ExchangeBeanModule;
import com.bradabex.hongbao.di.provider.ExchangeBeanViewFactory;
import com.bradabex.hongbao.module.main.model.ExchangeBeanModel;
import com.bradabex.hongbao.module.main.presenter.ExchangeBeanPresenter;
import com.bradabex.hongbao.module.main.presenter.ExchangeBeanPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.ExchangeBeanDialog;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects ExchangeBeanDialog: ExchangeBeanModel, the module bindings and the
 * presenter once per component.
 */
public final class DaggerExchangeBeanComponent implements ExchangeBeanComponent {
  /**
   * Only this provider is kept, because the other providers live only inside the constructor and
   * are captured by the factories built there.
   */
  private final Provider<ExchangeBeanPresenter> presenterProvider;

  private DaggerExchangeBeanComponent(ExchangeBeanModule module, AppComponent appComponent) {
    // Each get() on these method references calls appComponent again. Nothing is cached at this
    // level.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Memoized, so the Login.Model binding below always wraps the same ExchangeBeanModel.
    Provider<ExchangeBeanModel> exchangeBeanModelProvider = DoubleCheck.provider(
        com.bradabex.hongbao.module.main.model.ExchangeBeanModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Fully qualified because the model package also has an ExchangeBeanModelFactory. This one,
    // from di.provider, turns the module and the model into the Login.Model binding.
    Provider<Login.Model> modelProvider = DoubleCheck.provider(
        com.bradabex.hongbao.di.provider.ExchangeBeanModelFactory.create(module, exchangeBeanModelProvider));
    Provider<Login.LoginView> viewProvider = DoubleCheck.provider(ExchangeBeanViewFactory.create(module));
    // rxErrorHandler and appManager are passed as inline method references because nothing else in
    // the graph uses them.
    this.presenterProvider = DoubleCheck.provider(ExchangeBeanPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, applicationProvider, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ExchangeBeanDialog instance) {
    // The first call builds the presenter chain, and later calls reuse that presenter.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ExchangeBeanModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder exchangeBeanModule(ExchangeBeanModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * module is checked before appComponent. The first missing one is named in an
     * IllegalStateException.
     */
    public ExchangeBeanComponent build() {
      if (module == null) {
        throw new IllegalStateException(ExchangeBeanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExchangeBeanComponent(module, appComponent);
    }
  }
}
