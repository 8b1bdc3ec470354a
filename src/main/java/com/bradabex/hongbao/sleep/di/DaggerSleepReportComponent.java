/*
 * Assembles SleepReportActivity's presenter from the module's model and view plus the
 * AppComponent's error handler, application and app manager; unlike the other sleep components, no
 * ad or code model is involved. Construction goes through builder(), both setters, then build(),
 * and inject() hands the single cached presenter to the activity.
 */
package com.bradabex.hongbao.sleep.di;

import com.bradabex.hongbao.module.sleep.model.SleepReportModel_Factory;
import com.bradabex.hongbao.module.sleep.presenter.SleepReportPresenter;
import com.bradabex.hongbao.module.sleep.presenter.SleepReportPresenterFactory;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepReportActivity;
import com.bradabex.hongbao.module.sleep.ui.activity.SleepReportActivityMembersInjector;
import com.bradabex.hongbao.sleep.inject.SleepReportModule;
import com.bradabex.hongbao.sleep.inject.SleepReportModelFactory;
import com.bradabex.hongbao.sleep.inject.SleepReportViewFactory;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the graph of SleepReportActivity: the model, the view and the presenter are kept once per component;
 * the rest comes from the AppComponent.
 */
public final class DaggerSleepReportComponent implements SleepReportComponent {
  /**
   * Wrapped in DoubleCheck, so one component yields one presenter.
   */
  private Provider<SleepReportPresenter> presenterProvider;

  private DaggerSleepReportComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // These are lazy lookups: the AppComponent method runs on each get(), not here.
    Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<com.google.gson.Gson> gsonProvider = appComponent::gson;
    Provider<android.app.Application> applicationProvider = appComponent::application;
    // From inner to outer: the cached SleepReportModel provider, the model factory with the
    // module, the cached view from the module, then the presenter factory, which takes five
    // providers in this order.
    this.presenterProvider = DoubleCheck.provider(SleepReportPresenterFactory.create(
        DoubleCheck.provider(SleepReportModelFactory.create(builder.module,
            DoubleCheck.provider(SleepReportModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider)))),
        DoubleCheck.provider(SleepReportViewFactory.create(builder.module)),
        appComponent::rxErrorHandler, applicationProvider, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SleepReportActivity target) {
    // Repeated injections through this component reuse the same presenter.
    SleepReportActivityMembersInjector.create(presenterProvider).injectMembers(target);
  }

  public static final class Builder {
    private SleepReportModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sleepReportModule(SleepReportModule module) {
      // Null is rejected here rather than surfacing later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SleepReportComponent build() {
      // build() throws IllegalStateException naming the missing input, so a component is never
      // made half-wired.
      if (module == null) {
        throw new IllegalStateException(SleepReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSleepReportComponent(this);
    }
  }
}
