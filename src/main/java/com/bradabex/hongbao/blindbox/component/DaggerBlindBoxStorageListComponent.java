/*
 * Supplies BlindBoxStorageListFragment with its list presenter, built from BlindBoxStorageModule
 * and the AppComponent. The constructor turns module calls and AppComponent methods into
 * providers, caches the model, list view and presenter with DoubleCheck, and keeps only the
 * presenter provider as a field. Set the module with blindBoxStorageModule() and the AppComponent
 * with initialize() before build().
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleListContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxStorageListModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxStorageListPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxStorageListPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxStorageListFragment;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxStorageModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxStorageListFragment: BlindBoxStorageListModel, the module's view and model bindings and
 * BlindBoxStorageListPresenter once per component, the shared objects from the AppComponent.
 */
public final class DaggerBlindBoxStorageListComponent implements BlindBoxStorageListFragmentComponent {
  private final Provider<BlindBoxStorageListPresenter> presenterProvider;

  private DaggerBlindBoxStorageListComponent(BlindBoxStorageModule module, AppComponent appComponent) {
    // Evaluated on the first get(), when appComponent.repositoryManager() is read. What the
    // presenter receives is the result of provideModel, not the raw model.
    Provider<BlindBoxRecycleListContract.Model> modelFactory = () -> module.provideModel(new BlindBoxStorageListModel(appComponent.repositoryManager()));
    Provider<BlindBoxRecycleListContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    Provider<BlindBoxRecycleListContract.ListView> viewFactory = module::provideView;
    // The view binding is a ListView here, and caching it means the module's provideView is called
    // once per component.
    Provider<BlindBoxRecycleListContract.ListView> viewProvider = DoubleCheck.provider(viewFactory);
    // The cast fixes the target type of the application method reference. The other two references
    // call the AppComponent on each get().
    this.presenterProvider = DoubleCheck.provider(BlindBoxStorageListPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlindBoxStorageListFragment instance) {
    // Fragments are injected through BaseFragment_MembersInjector.injectMPresenter rather than the
    // app's base injectors. Each inject on one component hands over the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxStorageModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxStorageModule(BlindBoxStorageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module, then the AppComponent, and throws IllegalStateException with the missing
     * type's canonical name. Each successful call builds an independent component.
     */
    public BlindBoxStorageListFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(BlindBoxStorageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlindBoxStorageListComponent(module, appComponent);
    }
  }
}
