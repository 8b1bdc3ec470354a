/*
 * Wires the presenter for BlindBoxAffirmDialog by hand, chaining cached providers from model and
 * view into the presenter factory. Callers go through builder(), set both the module and the
 * AppComponent, call build, and only then call inject. Each built component holds one presenter,
 * which every inject on it reuses.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxSearchContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxAffirmModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAffirmPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxAffirmPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxAffirmDialog;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxAffirmDialogModule;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseBottomDialogFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxAffirmDialog: BlindBoxAffirmModel, the module's view and model bindings and
 * BlindBoxAffirmPresenter once per component, the shared objects from the AppComponent.
 */
public final class BlindBoxAffirmComponent {
  /**
   * The first get builds the presenter and later gets return that same instance, so repeated
   * inject calls share one presenter.
   */
  private final Provider<BlindBoxAffirmPresenter> presenterProvider;

  private BlindBoxAffirmComponent(BlindBoxAffirmDialogModule module, AppComponent appComponent) {
    // Builds a new BlindBoxAffirmModel over the app's repository manager and lets the module wrap
    // or return it. DoubleCheck on the next line makes this happen at most once.
    Provider<BlindBoxSearchContract.Model> modelFactory = () -> module.provideModel(new BlindBoxAffirmModel(appComponent.repositoryManager()));
    Provider<BlindBoxSearchContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    // The view binding comes straight from the module and is likewise cached once per component.
    Provider<BlindBoxSearchContract.View2> viewFactory = module::provideView;
    Provider<BlindBoxSearchContract.View2> viewProvider = DoubleCheck.provider(viewFactory);
    // rxErrorHandler, application and appManager are passed as uncached method references, so each
    // read goes back to the AppComponent. The Application cast only fixes the reference's target
    // type.
    this.presenterProvider = DoubleCheck.provider(BlindBoxAffirmPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the presenter from the cached provider, building it on the first call, and sets it on
   * the dialog through the bottom-dialog injector.
   */
  public void inject(BlindBoxAffirmDialog instance) {
    BaseBottomDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxAffirmDialogModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxAffirmDialogModule(BlindBoxAffirmDialogModule module) {
      // Passing null fails at once through checkNotNull. Never calling this setter at all is
      // caught later, in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlindBoxAffirmComponent build() {
      // Both inputs are required: if either setter was never called, build throws
      // IllegalStateException naming the missing type instead of building a half-wired component.
      if (module == null) {
        throw new IllegalStateException(BlindBoxAffirmDialogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BlindBoxAffirmComponent(module, appComponent);
    }
  }
}
