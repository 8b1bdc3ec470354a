/*
 * Supplies BlindBoxServiceDialog with a presenter whose model and view come from ServiceModule and
 * whose app-wide services come from AppComponent through method references. Each binding is a
 * local provider captured by the presenter factory, so only presenterProvider needs to be a field.
 * Callers go builder(), serviceModule(), initialize(), build(), then inject(). build() returns the
 * BlindBoxServiceDialogComponent interface, not this class.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxReviewContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxServiceModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxServicePresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxServicePresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxServiceDialog;
import com.bradabex.hongbao.mvp.blindbox.di.module.ServiceModule;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxServiceDialog: BlindBoxServiceModel, the module's view and model bindings and
 * BlindBoxServicePresenter once per component, the shared objects from the AppComponent.
 */
public final class DaggerBlindBoxServiceComponent implements BlindBoxServiceDialogComponent {
  private final Provider<BlindBoxServicePresenter> presenterProvider;

  private DaggerBlindBoxServiceComponent(ServiceModule module, AppComponent appComponent) {
    // Deferred: BlindBoxServiceModel and its repositoryManager() lookup happen at the first get(),
    // and provideModel decides which contract model is handed on.
    Provider<BlindBoxReviewContract.Model> modelFactory = () -> module.provideModel(new BlindBoxServiceModel(appComponent.repositoryManager()));
    Provider<BlindBoxReviewContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    Provider<BlindBoxReviewContract.View2> viewFactory = module::provideView;
    // module::provideView is cached too, so the presenter and any later requests see one view per
    // component.
    Provider<BlindBoxReviewContract.View2> viewProvider = DoubleCheck.provider(viewFactory);
    this.presenterProvider = DoubleCheck.provider(BlindBoxServicePresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlindBoxServiceDialog instance) {
    // Reuses the cached presenter on every call, so a second dialog injected through this
    // component gets the same presenter. Build a new component per dialog if its state must stay
    // separate.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ServiceModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder serviceModule(ServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call makes a new component with its own caches. A missing module is reported before a
     * missing AppComponent.
     */
    public BlindBoxServiceDialogComponent build() {
      if (module == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlindBoxServiceComponent(module, appComponent);
    }
  }
}
