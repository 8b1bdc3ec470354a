/*
 * Sets up presenter injection for the extract dialog through a builder that needs both the module
 * and the AppComponent. The constructor does no work beyond linking providers. The first presenter
 * get() in inject() creates the model from the repository manager, asks the module for the view
 * and hands both to the presenter factory. The factory also gets live references to the error
 * handler, application and app manager. From then on, every call reuses the same presenter.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxTaskContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxEventExtractModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventExtractPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventExtractPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxEventExtractDialog;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxEventExtractModule;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxEventExtractDialog: BlindBoxEventExtractModel, the module's view and model bindings and
 * BlindBoxEventExtractPresenter once per component, the shared objects from the AppComponent.
 */
public final class BlindBoxEventExtractComponentImpl {
  private final Provider<BlindBoxEventExtractPresenter> presenterProvider;

  private BlindBoxEventExtractComponentImpl(BlindBoxEventExtractModule module, AppComponent appComponent) {
    // The lambda defers model creation until the first get(). DoubleCheck then caches that model,
    // so repositoryManager() is read once for this binding.
    Provider<BlindBoxTaskContract.Model> modelFactory = () -> module.provideModel(new BlindBoxEventExtractModel(appComponent.repositoryManager()));
    Provider<BlindBoxTaskContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    Provider<BlindBoxTaskContract.View2> viewFactory = module::provideView;
    Provider<BlindBoxTaskContract.View2> viewProvider = DoubleCheck.provider(viewFactory);
    // The presenter factory receives providers rather than values. The three AppComponent method
    // references are re-evaluated on every get(), while the model and view come from their caches.
    this.presenterProvider = DoubleCheck.provider(BlindBoxEventExtractPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(BlindBoxEventExtractDialog instance) {
    // Injecting through BaseDialogFragmentInjector sets the presenter on the dialog. Reusing this
    // component for another dialog passes the identical presenter.
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxEventExtractModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxEventExtractModule(BlindBoxEventExtractModule module) {
      // checkNotNull throws here, so build() only sees null for a setter that was skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the module first, then for the AppComponent. Every build
     * returns a fresh component, and presenters are not shared between builds.
     */
    public BlindBoxEventExtractComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(BlindBoxEventExtractModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BlindBoxEventExtractComponentImpl(module, appComponent);
    }
  }
}
