/*
 * Wires SleepMakeMoneyActivity's presenter once, in the constructor, and keeps just that provider
 * for inject(). Use builder(), set sleepMakeMoneyModule() and appComponent(), then call build(); a
 * missing input throws IllegalStateException. The presenter's inputs are the module-backed model
 * and view, four objects pulled lazily from the AppComponent, and a code model built from the TT
 * and GDT ad model factories.
 */
package com.bradabex.hongbao.sleep.di;

import com.bradabex.hongbao.module.sleep.model.SleepMakeMoneyModel_Factory;
import com.bradabex.hongbao.module.sleep.presenter.SleepMakeMoneyPresenter;
import com.bradabex.hongbao.module.sleep.presenter.SleepMakeMoneyPresenterFactory;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepMakeMoneyActivity;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepMakeMoneyActivityMembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.sleep.inject.SleepMakeMoneyModule;
import com.bradabex.hongbao.sleep.inject.SleepMakeMoneyModelFactory;
import com.bradabex.hongbao.sleep.inject.SleepMakeMoneyViewFactory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the graph of SleepMakeMoneyActivity: the model, the view and the presenter are kept once per component;
 * the rest comes from the AppComponent.
 */
public final class DaggerSleepMakeMoneyComponent implements SleepMakeMoneyComponent {
  /**
   * Cached through DoubleCheck, so every get() after the first returns the same presenter.
   */
  private Provider<SleepMakeMoneyPresenter> presenterProvider;

  private DaggerSleepMakeMoneyComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Each reference defers its AppComponent call until get(), so wiring itself reads nothing from
    // the app graph.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<com.google.gson.Gson> gsonProvider = appComponent::gson;
    Provider<android.app.Application> applicationProvider = appComponent::application;
    // The TT and GDT ad model factories are inputs of the code model factory, and none of the
    // three is cached here.
    Provider<com.bradabex.hongbao.module.union.model.CodeModel> codeModelProvider = CodeModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider,
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider),
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The SleepMakeMoneyModel provider is cached and passed with the module to the model factory;
    // the argument order must match SleepMakeMoneyPresenterFactory.create.
    this.presenterProvider = DoubleCheck.provider(SleepMakeMoneyPresenterFactory.create(
        DoubleCheck.provider(SleepMakeMoneyModelFactory.create(builder.module,
            DoubleCheck.provider(SleepMakeMoneyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider)))),
        DoubleCheck.provider(SleepMakeMoneyViewFactory.create(builder.module)),
        appComponent::rxErrorHandler, applicationProvider, appComponent::appManager, codeModelProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SleepMakeMoneyActivity target) {
    // A fresh members injector is made per call, and it injects the shared presenter into the
    // activity.
    SleepMakeMoneyActivityMembersInjector.create(presenterProvider).injectMembers(target);
  }

  public static final class Builder {
    private SleepMakeMoneyModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sleepMakeMoneyModule(SleepMakeMoneyModule module) {
      // Null is rejected at once, so the error points at the caller.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SleepMakeMoneyComponent build() {
      // Checked before the constructor runs, because the constructor dereferences
      // builder.appComponent and passes builder.module on.
      if (module == null) {
        throw new IllegalStateException(SleepMakeMoneyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSleepMakeMoneyComponent(this);
    }
  }
}
