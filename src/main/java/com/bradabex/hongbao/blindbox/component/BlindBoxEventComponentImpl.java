/*
 * Wires a lazy provider chain for the event fragment: the constructor only links providers, so the
 * module and AppComponent are first called when inject() asks for the presenter. That first get()
 * runs the presenter factory, which pulls the cached model and view plus three uncached references
 * into the AppComponent. The builder needs both setters called before build().
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxGameContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxEventModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxEventPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxEventFragment;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxEventModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxEventFragment: BlindBoxEventModel, the module's view and model bindings and
 * BlindBoxEventPresenter once per component, the shared objects from the AppComponent.
 */
public final class BlindBoxEventComponentImpl {
  private final Provider<BlindBoxEventPresenter> presenterProvider;

  private BlindBoxEventComponentImpl(BlindBoxEventModule module, AppComponent appComponent) {
    // Each call of this lambda would wrap a new model around the current repository manager. The
    // DoubleCheck on the next line keeps only the first result, even under concurrent calls.
    Provider<BlindBoxGameContract.Model> modelFactory = () -> module.provideModel(new BlindBoxEventModel(appComponent.repositoryManager()));
    Provider<BlindBoxGameContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    Provider<BlindBoxGameContract.ListView> viewFactory = module::provideView;
    Provider<BlindBoxGameContract.ListView> viewProvider = DoubleCheck.provider(viewFactory);
    // The error handler, application and app manager references are not cached, so every get()
    // made by the presenter factory asks the AppComponent again. The cast gives the application
    // method reference its target type.
    this.presenterProvider = DoubleCheck.provider(BlindBoxEventPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(BlindBoxEventFragment instance) {
    // The first call here builds the model, view and presenter. A second fragment injected through
    // the same component receives that same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxEventModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxEventModule(BlindBoxEventModule module) {
      // Null is rejected at once with a NullPointerException, so a field is still null only when
      // its setter was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, and the message names the missing type. Each
     * successful call makes a separate component with its own cached presenter.
     */
    public BlindBoxEventComponentImpl build() {
      if (module == null) {
        throw new IllegalStateException(BlindBoxEventModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BlindBoxEventComponentImpl(module, appComponent);
    }
  }
}
