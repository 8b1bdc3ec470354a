/*
 * Turns a ScripPutModule and an AppComponent into a presenter for ScripPutActivity. The Builder
 * validates both inputs and passes them straight to the constructor. The constructor wires every
 * provider into locals, so only the presenter provider survives as a field. The first
 * injectScripPutActivity call resolves the whole chain, and later calls reuse the cached
 * presenter.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract2.RewardAdContract;
import com.bradabex.hongbao.di.provider.ProvideScripPutViewFactory;
import com.bradabex.hongbao.di.provider.ScripPutModule;
import com.bradabex.hongbao.module.main.model.ScripPutModel;
import com.bradabex.hongbao.module.main.model.ScripPutModelFactory;
import com.bradabex.hongbao.module.main.presenter.ScripPutPresenter;
import com.bradabex.hongbao.module.main.presenter.ScripPutPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.ScripPutActivity;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects ScripPutActivity: ScripPutModel, the module bindings and the presenter once per component.
 */
public final class DaggerScripPutComponent implements ScripPutComponent {
  private final Provider<ScripPutPresenter> presenterProvider;

  private DaggerScripPutComponent(ScripPutModule module, AppComponent appComponent) {
    // These three method references are shared by the ScripPutModel factory and by the code, TT
    // and GDT model factories below. Each get() asks the AppComponent again.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    Provider<ScripPutModel> scripPutModelProvider = DoubleCheck.provider(ScripPutModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This factory from the provider package is a different class from the imported presenter
    // factory of the same simple name. It combines the module with the cached ScripPutModel
    // provider.
    Provider<RewardAdContract.Model> modelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider.ScripPutPresenterFactory.create(module, scripPutModelProvider));
    Provider<RewardAdContract.View2> viewProvider = DoubleCheck.provider(ProvideScripPutViewFactory.create(module));
    // Unlike the other providers, these three factories are not wrapped in DoubleCheck, so this
    // component adds no caching for them. The presenter factory receives them as they are.
    CodeModelFactory codeModelFactory = CodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider,
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider),
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The first get() builds the presenter from its six inputs. DoubleCheck then returns that same
    // instance on every later inject.
    this.presenterProvider = DoubleCheck.provider(ScripPutPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, applicationProvider, appComponent::appManager, codeModelFactory));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void injectScripPutActivity(ScripPutActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ScripPutModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder scripPutModule(ScripPutModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Module is checked before appComponent, so when both are missing only the module's class name
     * appears in the IllegalStateException.
     */
    public ScripPutComponent build() {
      if (module == null) {
        throw new IllegalStateException(ScripPutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScripPutComponent(module, appComponent);
    }
  }
}
