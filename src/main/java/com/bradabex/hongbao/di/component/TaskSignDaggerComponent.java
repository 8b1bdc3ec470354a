/*
 * Assembles TaskSignDialog's presenter. initialize turns the AppComponent's five shared objects
 * into null-checking providers, then chains TaskSignModel, the module's AdErrorModel and
 * AdErrorView bindings, and an ad CodeModelFactory into TaskSignPresenterFactory. inject hands the
 * resulting presenter to the dialog through BaseDialogFragmentInjector. The Builder must receive
 * both a TaskSignModule and an AppComponent before build succeeds.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.contract2.TaskSignContract;
import com.bradabex.hongbao.di.provider.ProvideTaskSignViewFactory;
import com.bradabex.hongbao.di.provider.TaskSignContractFactory;
import com.bradabex.hongbao.di.provider.TaskSignModule;
import com.bradabex.hongbao.module.main.model.TaskSignModel;
import com.bradabex.hongbao.module.main.model.TaskSignModelFactory;
import com.bradabex.hongbao.module.main.presenter.TaskSignPresenter;
import com.bradabex.hongbao.module.main.presenter.TaskSignPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.TaskSignDialog;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the object graph of {@link TaskSignDialogComponent}: model, contract bindings and presenter
 * once per component, the rest from the AppComponent on every request.
 */
public final class TaskSignDaggerComponent implements TaskSignDialogComponent {
  /**
   * The four provider fields are written once in initialize. inject reads only
   * taskSignPresenterProvider; the others are read only while the chain is being wired.
   */
  private Provider<TaskSignModel> taskSignModelProvider;

  private Provider<TaskSignContract.AdErrorModel> modelProvider;

  private Provider<TaskSignContract.AdErrorView> viewProvider;

  private Provider<TaskSignPresenter> taskSignPresenterProvider;

  private TaskSignDaggerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each of these lambdas queries the AppComponent again on every get(), with nothing cached. A
    // null return fails at once with NullPointerException carrying the message shown, instead of
    // reaching a factory.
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
    // The model, contract model and view are wrapped in DoubleCheck, so the first get() creates
    // each one and later calls reuse it. The module read from the builder here has already been
    // checked non-null by build.
    this.taskSignModelProvider = DoubleCheck.provider(
        TaskSignModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(
        TaskSignContractFactory.create(builder.taskSignModule, taskSignModelProvider));
    this.viewProvider = DoubleCheck.provider(ProvideTaskSignViewFactory.create(builder.taskSignModule));
    // The TT and GDT ad factories feed CodeModelFactory, which reaches the presenter factory
    // without a DoubleCheck wrapper; this component caches the presenter, not the code model.
    TTAdModelFactory ttAdModelFactory =
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    GDTAdModelFactory gdtAdModelFactory =
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider);
    CodeModelFactory codeModelFactory = CodeModelFactory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider, ttAdModelFactory, gdtAdModelFactory);
    this.taskSignPresenterProvider = DoubleCheck.provider(TaskSignPresenterFactory.create(
        modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider,
        codeModelFactory));
  }

  @Override
  public void inject(TaskSignDialog dialog) {
    // taskSignPresenterProvider returns the same presenter on every call for this component, so a
    // second dialog injected by the same instance shares it.
    BaseDialogFragmentInjector.injectPresenter(dialog, taskSignPresenterProvider.get());
  }

  public static final class Builder {
    private TaskSignModule taskSignModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder taskSignModule(TaskSignModule taskSignModule) {
      this.taskSignModule = Preconditions.checkNotNull(taskSignModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The setters throw NullPointerException on a null argument; these checks instead catch a
     * setter that was never called, naming the missing class in an IllegalStateException.
     */
    public TaskSignDialogComponent build() {
      if (taskSignModule == null) {
        throw new IllegalStateException(TaskSignModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TaskSignDaggerComponent(this);
    }
  }
}
