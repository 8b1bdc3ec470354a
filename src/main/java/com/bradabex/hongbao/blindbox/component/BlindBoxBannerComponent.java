/*
 * Wires the presenter for BlindBoxBannerDialog by hand, feeding cached model and view providers
 * into the presenter factory. A caller obtains builder(), sets the module and the AppComponent,
 * calls build and then calls inject. The presenter is made once per component instance, so every
 * inject on the same component receives the same one.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxHistoryContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxBannerModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxBannerPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxBannerPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxBannerDialog;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxBannerDialogModule;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxBannerDialog: BlindBoxBannerModel, the module's view and model bindings and
 * BlindBoxBannerPresenter once per component, the shared objects from the AppComponent.
 */
public final class BlindBoxBannerComponent {
  /**
   * Caches the presenter: the first get creates it and later gets return that instance.
   */
  private final Provider<BlindBoxBannerPresenter> presenterProvider;

  private BlindBoxBannerComponent(BlindBoxBannerDialogModule module, AppComponent appComponent) {
    // Creates a BlindBoxBannerModel over the app's repository manager and passes it through the
    // module's provideModel. DoubleCheck then keeps whatever the module returns for this
    // component's lifetime.
    Provider<BlindBoxHistoryContract.Model> modelFactory = () -> module.provideModel(new BlindBoxBannerModel(appComponent.repositoryManager()));
    Provider<BlindBoxHistoryContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    // The view binding comes from the module and is cached the same way, so one view instance is
    // used per component.
    Provider<BlindBoxHistoryContract.View2> viewFactory = module::provideView;
    Provider<BlindBoxHistoryContract.View2> viewProvider = DoubleCheck.provider(viewFactory);
    // The error handler, Application and app manager are read from the AppComponent on each
    // request, not cached here. The cast only gives the method reference the Provider of
    // Application type.
    this.presenterProvider = DoubleCheck.provider(BlindBoxBannerPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Hands the cached presenter to the dialog through the plain dialog-fragment injector, creating
   * it first if this is the first call.
   */
  public void inject(BlindBoxBannerDialog instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxBannerDialogModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxBannerDialogModule(BlindBoxBannerDialogModule module) {
      // A null argument throws right here; a setter that is skipped entirely is reported by build
      // instead.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlindBoxBannerComponent build() {
      // Refuses to build unless both inputs were set, throwing IllegalStateException with the
      // missing type's canonical name.
      if (module == null) {
        throw new IllegalStateException(BlindBoxBannerDialogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BlindBoxBannerComponent(module, appComponent);
    }
  }
}
