/*
 * Builds SleepFragment's presenter in the constructor and keeps only that provider. Callers go
 * builder(), then sleepModule() and appComponent(), then build(), then inject(fragment); build()
 * refuses to run until both inputs are set. App-wide objects are read lazily from the AppComponent
 * through method references. The presenter also receives a code model assembled from the TT and
 * GDT ad model factories.
 */
package com.bradabex.hongbao.sleep.di;

import com.bradabex.hongbao.module.sleep.model.SleepModel_Factory;
import com.bradabex.hongbao.module.sleep.presenter.SleepPresenter;
import com.bradabex.hongbao.module.sleep.presenter.SleepPresenterFactory;
import com.bradabex.hongbao.module.sleep.ui.fragment.SleepFragment;
import com.bradabex.hongbao.module.sleep.ui.fragment.SleepFragmentMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.sleep.inject.SleepModule;
import com.bradabex.hongbao.sleep.inject.SleepModelFactory;
import com.bradabex.hongbao.sleep.inject.SleepViewFactory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the graph of SleepFragment: the model, the view and the presenter are kept once per component;
 * the rest comes from the AppComponent.
 */
public final class DaggerSleepComponent implements SleepComponent {
  /**
   * This is the only state the component holds; every other provider lives inside this cached
   * chain.
   */
  private Provider<SleepPresenter> presenterProvider;

  private DaggerSleepComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These method references call the AppComponent only when get() is invoked, not while the
    // graph is being wired.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<com.google.gson.Gson> gsonProvider = appComponent::gson;
    Provider<android.app.Application> applicationProvider = appComponent::application;
    // Not wrapped in DoubleCheck here, so this class adds no caching for the code model.
    Provider<com.bradabex.hongbao.module.union.model.CodeModel> codeModelProvider = CodeModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider,
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider),
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Arguments follow the presenter factory's order: the cached model (made from the module and a
    // cached SleepModel), the cached view, the error handler, the application, the app manager and
    // the code model.
    this.presenterProvider = DoubleCheck.provider(SleepPresenterFactory.create(
        DoubleCheck.provider(SleepModelFactory.create(builder.module,
            DoubleCheck.provider(SleepModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider)))),
        DoubleCheck.provider(SleepViewFactory.create(builder.module)),
        appComponent::rxErrorHandler, applicationProvider, appComponent::appManager, codeModelProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SleepFragment target) {
    // presenterProvider is cached, so repeated injections through one component hand out the same
    // presenter.
    SleepFragmentMembersInjector.create(presenterProvider).injectMembers(target);
  }

  public static final class Builder {
    private SleepModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sleepModule(SleepModule module) {
      // A null module fails here at once rather than at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SleepComponent build() {
      // These checks run before the constructor, which reads both fields directly.
      if (module == null) {
        throw new IllegalStateException(SleepModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSleepComponent(this);
    }
  }
}
