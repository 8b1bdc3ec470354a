/*
 * Provides BlindBoxStorageActivity with a BlindBoxStoragePresenter, using BlindBoxStorageModule2
 * for the contract model and view and the AppComponent for the repository, error handler,
 * application and app manager. The constructor chains lazily evaluated providers and caches the
 * model, view and presenter, so each exists at most once per component. Create it with builder(),
 * blindBoxStorageModule2() and appComponent() before build(). inject() then sets the activity's
 * presenter.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxSettingsContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxStorageModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxStoragePresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxStoragePresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxStorageActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxStorageModule2;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxStorageActivity: BlindBoxStorageModel, the module's view and model bindings and
 * BlindBoxStoragePresenter once per component, the shared objects from the AppComponent.
 */
public final class DaggerBlindBoxStorageComponent implements BlindBoxStorageActivityComponent {
  private final Provider<BlindBoxStoragePresenter> presenterProvider;

  private DaggerBlindBoxStorageComponent(BlindBoxStorageModule2 module, AppComponent appComponent) {
    // The model is created with only the repository manager. No Gson or Application reaches it
    // here.
    Provider<BlindBoxSettingsContract.Model> modelFactory = () -> module.provideModel(new BlindBoxStorageModel(appComponent.repositoryManager()));
    Provider<BlindBoxSettingsContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    // Method reference to the module. Because it is cached below, provideView runs at most once
    // per component.
    Provider<BlindBoxSettingsContract.View2> viewFactory = module::provideView;
    Provider<BlindBoxSettingsContract.View2> viewProvider = DoubleCheck.provider(viewFactory);
    // Only the three app-wide providers are uncached, and each get() on them calls the
    // AppComponent afresh.
    this.presenterProvider = DoubleCheck.provider(BlindBoxStoragePresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlindBoxStorageActivity instance) {
    // Goes through BaseActivityMembersInjector, and the same presenter instance comes back on each
    // inject for this component.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxStorageModule2 module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxStorageModule2(BlindBoxStorageModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The return type is the interface, so callers see only inject(). An unset field fails here
     * with IllegalStateException.
     */
    public BlindBoxStorageActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(BlindBoxStorageModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlindBoxStorageComponent(module, appComponent);
    }
  }
}
