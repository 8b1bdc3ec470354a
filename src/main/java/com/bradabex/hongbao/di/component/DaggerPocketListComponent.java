/*
 * Turns an AppComponent and a PocketListModule into the presenter that PocketListFragment
 * receives. The builder collects both inputs. The constructor chains providers from the app
 * component's repository manager, Gson and Application through the model and the module's model
 * and view up to the presenter. The app component getters run only when a provider is first read,
 * not while the component is being built.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.PocketListContract;
import com.bradabex.hongbao.di.provider.PocketListModule;
import com.bradabex.hongbao.di.provider.PocketListViewFactory;
import com.bradabex.hongbao.module.main.model.PocketListModel;
import com.bradabex.hongbao.module.main.model.PocketListModelFactory;
import com.bradabex.hongbao.module.main.presenter.PocketListPresenter;
import com.bradabex.hongbao.module.main.presenter.PocketListPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.PocketListFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects PocketListFragment: PocketListModel, the module bindings and the presenter once per component.
 */
public final class DaggerPocketListComponent implements PocketListComponent {
  /**
   * Scoped with DoubleCheck, so every inject call on one component instance receives the same
   * presenter, and a new component gives a new one.
   */
  private final Provider<PocketListPresenter> presenterProvider;

  private DaggerPocketListComponent(PocketListModule module, AppComponent appComponent) {
    // The method references defer each app component call until get() is invoked.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // Cached, so the PocketModel built below always wraps this one model, and the three app
    // component pieces are read once, on the first get.
    Provider<PocketListModel> pocketListModelProvider = DoubleCheck.provider(PocketListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This is the provider-package PocketListPresenterFactory, written out in full because the
    // imported name of the same simple name is the presenter-package class. Here it asks the
    // module for a PocketModel built from the cached model.
    Provider<PocketListContract.PocketModel> modelProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider.PocketListPresenterFactory.create(module, pocketListModelProvider));
    Provider<PocketListContract.PocketView> viewProvider = DoubleCheck.provider(PocketListViewFactory.create(module));
    // rxErrorHandler and appManager are passed as plain method references, so they are fetched
    // from the app component only when the presenter is first created.
    this.presenterProvider = DoubleCheck.provider(PocketListPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, applicationProvider, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PocketListFragment instance) {
    // The first call builds the whole chain: the presenter, then its model, view and app component
    // pieces. Later calls reuse the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private PocketListModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused at once with NullPointerException, and a second call overwrites the first
     * value.
     */
    public Builder pocketListModule(PocketListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required, and the module is checked first, so if both are missing the
     * message names PocketListModule.
     */
    public PocketListComponent build() {
      if (module == null) {
        throw new IllegalStateException(PocketListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPocketListComponent(module, appComponent);
    }
  }
}
