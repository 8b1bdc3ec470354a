/*
 * Wires the presenter for BlindBoxDetailActivity by hand, combining cached model and list-view
 * providers, AppComponent services, and a CodeModelFactory made from two further model factories.
 * A caller obtains builder(), sets the module and the AppComponent, builds, then calls inject. The
 * presenter is created once per component and reused by every inject on it.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxIndexContract;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxDetailModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxDetailPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxDetailPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxDetailActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxDetailModule;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxDetailActivity: BlindBoxDetailModel, the module's view and model bindings and
 * BlindBoxDetailPresenter once per component, the shared objects from the AppComponent.
 */
public final class BlindBoxDetailComponentImpl {
  /**
   * Holds the cached presenter provider: the first get runs the presenter factory and later gets
   * return that instance.
   */
  private final Provider<BlindBoxDetailPresenter> presenterProvider;

  private BlindBoxDetailComponentImpl(BlindBoxDetailModule module, AppComponent appComponent) {
    // Creates a BlindBoxDetailModel from the app's repository manager and passes it through the
    // module's provideModel. DoubleCheck then keeps the result for this component.
    Provider<BlindBoxIndexContract.Model> modelFactory = () -> module.provideModel(new BlindBoxDetailModel(appComponent.repositoryManager()));
    Provider<BlindBoxIndexContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    // The list view comes from the module and is likewise cached once per component.
    Provider<BlindBoxIndexContract.ListView> viewFactory = module::provideView;
    Provider<BlindBoxIndexContract.ListView> viewProvider = DoubleCheck.provider(viewFactory);
    // These three providers are method references on the AppComponent. Each read goes back to it,
    // and they are shared by all three model factories below.
    Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
    Provider<Gson> gsonProvider = appComponent::gson;
    Provider<Application> applicationProvider = appComponent::application;
    // The CodeModelFactory receives the same repository, Gson and Application providers plus the
    // two nested factories built from them. It is not wrapped in DoubleCheck; it is handed
    // straight to the presenter factory.
    CodeModelFactory codeModelFactory = CodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider,
        TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider),
        GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Besides the model and view, the presenter factory gets uncached references to the error
    // handler, Application and app manager, plus the code model factory as its last argument.
    this.presenterProvider = DoubleCheck.provider(BlindBoxDetailPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager, codeModelFactory));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the cached presenter on the activity through the app's activity members injector,
   * building it on the first call.
   */
  public void inject(BlindBoxDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxDetailModule(BlindBoxDetailModule module) {
      // Passing null throws immediately through checkNotNull. A skipped setter is reported only
      // when build runs.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlindBoxDetailComponentImpl build() {
      // build refuses to continue without both inputs. It throws IllegalStateException with the
      // canonical name of the first missing type, checking the module before the AppComponent.
      if (module == null) {
        throw new IllegalStateException(BlindBoxDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BlindBoxDetailComponentImpl(module, appComponent);
    }
  }
}
