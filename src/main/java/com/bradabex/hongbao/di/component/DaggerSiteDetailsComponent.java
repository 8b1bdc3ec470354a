/*
 * Builds the object graph that gives SiteDetailsActivity its presenter. The constructor chains
 * cached providers in a fixed order. First comes a SiteDetailsModel built from the AppComponent's
 * repository manager, Gson and Application. The module then wraps that model as the contract model
 * and supplies the view, and the presenter is built from those plus the error handler, Application
 * and AppManager. The Builder must hold both the module and the AppComponent before build(), and
 * inject only reads the cached presenter.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.SiteDetail;
import com.bradabex.hongbao.di.provider.ProvideSiteDetailsViewFactory;
import com.bradabex.hongbao.di.provider.SiteDetailsContractFactory;
import com.bradabex.hongbao.di.provider.SiteDetailsModule;
import com.bradabex.hongbao.module.main.model.SiteDetailsModel;
import com.bradabex.hongbao.module.main.model.SiteDetailsModelFactory;
import com.bradabex.hongbao.module.main.presenter.SiteDetailsPresenter;
import com.bradabex.hongbao.module.main.presenter.SiteDetailsPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.SiteDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of SiteDetailsActivity, written like the tree's other screen components: one model, view and
 * presenter per component instance, the shared objects taken from the AppComponent.
 */
public final class DaggerSiteDetailsComponent implements SiteDetailsComponent {
  /**
   * Only the presenter provider is kept as a field, because the other providers are reachable
   * through the factories it wraps.
   */
  private Provider<SiteDetailsPresenter> presenterProvider;

  private DaggerSiteDetailsComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Method references such as appComponent::gson act as Providers that call the AppComponent
    // method on every get(), and DoubleCheck then keeps the first model built.
    Provider<SiteDetailsModel> modelProvider =
        DoubleCheck.provider(SiteDetailsModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<SiteDetail.SiteDetailModel> contractModelProvider =
        DoubleCheck.provider(SiteDetailsContractFactory.create(builder.module, modelProvider));
    Provider<SiteDetail.SiteDetailView> viewProvider =
        DoubleCheck.provider(ProvideSiteDetailsViewFactory.create(builder.module));
    // DoubleCheck keeps the first presenter, so every inject on one component gets the same
    // instance.
    this.presenterProvider =
        DoubleCheck.provider(SiteDetailsPresenterFactory.create(contractModelProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SiteDetailsActivity instance) {
    // The first get() builds the model, contract model, view and presenter in that order.
    com.bradabex.hongbao.app.base.BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private SiteDetailsModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder siteDetailsModule(SiteDetailsModule module) {
      // A null argument fails here with NullPointerException instead of reaching build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SiteDetailsComponent build() {
      // An unset value throws IllegalStateException naming its class, and the module is checked
      // before the AppComponent.
      Preconditions.checkBuilderRequirement(module, SiteDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSiteDetailsComponent(this);
    }
  }
}
