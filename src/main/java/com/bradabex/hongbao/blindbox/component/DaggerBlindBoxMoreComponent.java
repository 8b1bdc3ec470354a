/*
 * Creates the presenter for the more activity lazily and sets it on the activity. The builder must
 * receive the module and AppComponent before build(), which returns the interface type. In the
 * constructor, each local provider feeds the next: model and view go into the presenter factory
 * together with three AppComponent method references. DoubleCheck makes the model, view and
 * presenter single per component, and only the first inject() does real work.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxMoreContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxMoreModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxMorePresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxMorePresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxMoreActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxMoreModule;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxMoreActivity: BlindBoxMoreModel, the module's view and model bindings and
 * BlindBoxMorePresenter once per component, the shared objects from the AppComponent.
 */
public final class DaggerBlindBoxMoreComponent implements BlindBoxMoreComponent {
  private final Provider<BlindBoxMorePresenter> presenterProvider;

  private DaggerBlindBoxMoreComponent(BlindBoxMoreModule module, AppComponent appComponent) {
    // Until the cached provider is first asked, no model exists and repositoryManager() is not
    // called. After that, the first model is reused.
    Provider<BlindBoxMoreContract.Model> modelFactory = () -> module.provideModel(new BlindBoxMoreModel(appComponent.repositoryManager()));
    Provider<BlindBoxMoreContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    Provider<BlindBoxMoreContract.ListView> viewFactory = module::provideView;
    Provider<BlindBoxMoreContract.ListView> viewProvider = DoubleCheck.provider(viewFactory);
    // Error handler, application and app manager are passed as uncached method references, so each
    // get() by the factory calls the AppComponent. The cast supplies the application reference's
    // target type.
    this.presenterProvider = DoubleCheck.provider(BlindBoxMorePresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlindBoxMoreActivity instance) {
    // Shares one presenter across all activities injected through this component. It is created on
    // the first call.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxMoreModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxMoreModule(BlindBoxMoreModule module) {
      // Null is refused immediately, so the module field stays null only if this setter is never
      // invoked.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module check comes before the AppComponent check, and the message names the missing
     * class. A fresh component, with its own presenter, results from every successful call.
     */
    public BlindBoxMoreComponent build() {
      if (module == null) {
        throw new IllegalStateException(BlindBoxMoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlindBoxMoreComponent(module, appComponent);
    }
  }
}
