/*
 * Builds, on demand, the presenter for the extract result dialog and injects it. The builder
 * collects the module and AppComponent. build() verifies both and returns the component under its
 * interface type. Construction only chains providers: model lambda, module view binding and
 * presenter factory, the last three wrapped in DoubleCheck. The first inject() triggers the whole
 * chain in one get(). Later injections through the same instance get the cached presenter back.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxShareContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxEventExtractResultModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventExtractResultPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventExtractResultPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxEventExtractResultDialog;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxEventExtractResultModule;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxEventExtractResultDialog: BlindBoxEventExtractResultModel, the module's view and model bindings and
 * BlindBoxEventExtractResultPresenter once per component, the shared objects from the AppComponent.
 */
public final class DaggerBlindBoxEventExtractResultComponent implements BlindBoxEventExtractResultDialogComponent {
  private final Provider<BlindBoxEventExtractResultPresenter> presenterProvider;

  private DaggerBlindBoxEventExtractResultComponent(BlindBoxEventExtractResultModule module, AppComponent appComponent) {
    // A new model around repositoryManager() is made only when the cached provider below is first
    // asked. Later gets return that first model.
    Provider<BlindBoxShareContract.Model> modelFactory = () -> module.provideModel(new BlindBoxEventExtractResultModel(appComponent.repositoryManager()));
    Provider<BlindBoxShareContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    // The module's provideView is called lazily and, through the DoubleCheck wrapper, at most once
    // per component.
    Provider<BlindBoxShareContract.View2> viewFactory = module::provideView;
    Provider<BlindBoxShareContract.View2> viewProvider = DoubleCheck.provider(viewFactory);
    // Only the presenter, model and view are cached. The error handler, application and app
    // manager method references call the AppComponent on each get().
    this.presenterProvider = DoubleCheck.provider(BlindBoxEventExtractResultPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlindBoxEventExtractResultDialog instance) {
    // presenterProvider.get() creates the presenter on the first injection only. Any later dialog
    // injected with this component shares it.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxEventExtractResultModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxEventExtractResultModule(BlindBoxEventExtractResultModule module) {
      // A null argument fails immediately with NullPointerException rather than later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The return type is the interface, not this class. The module is validated before the
     * AppComponent, and each call yields an independent component.
     */
    public BlindBoxEventExtractResultDialogComponent build() {
      if (module == null) {
        throw new IllegalStateException(BlindBoxEventExtractResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlindBoxEventExtractResultComponent(module, appComponent);
    }
  }
}
