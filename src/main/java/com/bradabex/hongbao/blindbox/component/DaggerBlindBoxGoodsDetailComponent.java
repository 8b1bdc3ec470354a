/*
 * Injects the goods detail activity with a presenter created on first use. The builder takes the
 * module and an AppComponent through hongBaoAppComponent. The constructor links a cached model
 * made from the repository manager, a cached view from the module, and a cached presenter whose
 * factory also holds three uncached AppComponent references. Nothing is called on the module or
 * AppComponent until inject() performs the first get().
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxGoodsDetailModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxGoodsDetailPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxGoodsDetailPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxGoodsDetailActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxGoodsDetailModule;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxGoodsDetailActivity: BlindBoxGoodsDetailModel, the module's view and model bindings and
 * BlindBoxGoodsDetailPresenter once per component, the shared objects from the AppComponent.
 */
public final class DaggerBlindBoxGoodsDetailComponent implements BlindBoxGoodsDetailComponent {
  private final Provider<BlindBoxGoodsDetailPresenter> presenterProvider;

  private DaggerBlindBoxGoodsDetailComponent(BlindBoxGoodsDetailModule module, AppComponent appComponent) {
    // Deferred: the model and its repository manager are fetched only on the first get() of the
    // cached provider below, then reused.
    Provider<BlindBoxRecycleContract.Model> modelFactory = () -> module.provideModel(new BlindBoxGoodsDetailModel(appComponent.repositoryManager()));
    Provider<BlindBoxRecycleContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    Provider<BlindBoxRecycleContract.ListView> viewFactory = module::provideView;
    Provider<BlindBoxRecycleContract.ListView> viewProvider = DoubleCheck.provider(viewFactory);
    // The presenter factory gets providers. Model and view are cached, while the error handler,
    // application and app manager are re-read from the AppComponent on every get().
    this.presenterProvider = DoubleCheck.provider(BlindBoxGoodsDetailPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(BlindBoxGoodsDetailActivity instance) {
    // The first call builds the presenter chain. Further activities injected by this same
    // component receive that presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxGoodsDetailModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxGoodsDetailModule(BlindBoxGoodsDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * This is the only setter for the appComponent field here. Null fails at once with
     * NullPointerException.
     */
    public Builder hongBaoAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if the module or AppComponent was never set, checking the
     * module first. Each call returns a new component typed as the interface.
     */
    public BlindBoxGoodsDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(BlindBoxGoodsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlindBoxGoodsDetailComponent(module, appComponent);
    }
  }
}
