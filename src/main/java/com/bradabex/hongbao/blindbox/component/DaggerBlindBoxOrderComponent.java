/*
 * Provides the order activity with a presenter that is built on the first injection and kept for
 * the component's lifetime. The builder gathers the module and AppComponent, and build() refuses
 * to continue without either. The constructor chains a cached model made from the repository
 * manager, a cached module view and a cached presenter. The presenter factory also receives
 * uncached references to the error handler, application and app manager.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxAddAddressContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxOrderModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxOrderPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxOrderPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxOrderModule;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxOrderActivity: BlindBoxOrderModel, the module's view and model bindings and
 * BlindBoxOrderPresenter once per component, the shared objects from the AppComponent.
 */
public final class DaggerBlindBoxOrderComponent implements BlindBoxOrderComponent {
  private final Provider<BlindBoxOrderPresenter> presenterProvider;

  private DaggerBlindBoxOrderComponent(BlindBoxOrderModule module, AppComponent appComponent) {
    // The model is constructed only on the first get() through the DoubleCheck on the next line.
    // That first instance is then returned every time.
    Provider<BlindBoxAddAddressContract.Model> modelFactory = () -> module.provideModel(new BlindBoxOrderModel(appComponent.repositoryManager()));
    Provider<BlindBoxAddAddressContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    Provider<BlindBoxAddAddressContract.ListView> viewFactory = module::provideView;
    Provider<BlindBoxAddAddressContract.ListView> viewProvider = DoubleCheck.provider(viewFactory);
    // Model and view are passed as cached providers. The other three are method references that
    // query the AppComponent each time the factory calls get().
    this.presenterProvider = DoubleCheck.provider(BlindBoxOrderPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlindBoxOrderActivity instance) {
    // Only the first injection runs the factories. Another activity injected with the same
    // component gets the same presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxOrderModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxOrderModule(BlindBoxOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null is rejected with NullPointerException here, so build() only detects an appComponent
     * that was never supplied.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module, then the AppComponent, throwing IllegalStateException with the type's
     * canonical name. Separate calls give separate components that do not share a presenter.
     */
    public BlindBoxOrderComponent build() {
      if (module == null) {
        throw new IllegalStateException(BlindBoxOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlindBoxOrderComponent(module, appComponent);
    }
  }
}
