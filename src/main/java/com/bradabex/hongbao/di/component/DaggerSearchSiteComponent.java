/*
 * Builds the SearchSitePresenter for SearchSiteFragment in the constructor and keeps only the
 * memoized presenter provider. The intermediate model, contract and view providers live in local
 * variables. App-component accessors are passed as method references, so the accessor runs on each
 * get() of that reference rather than being stored once.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.GambitSearchContract;
import com.bradabex.hongbao.di.provider.PrimaryViewFactory;
import com.bradabex.hongbao.di.provider.SearchSiteFactory;
import com.bradabex.hongbao.di.provider.SearchSiteModule;
import com.bradabex.hongbao.module.main.model.SearchSiteModel;
import com.bradabex.hongbao.module.main.model.SearchSiteModelFactory;
import com.bradabex.hongbao.module.main.presenter.SearchSitePresenter;
import com.bradabex.hongbao.module.main.presenter.SearchSitePresenter_Factory;
import com.bradabex.hongbao.module.main.ui.fragment.SearchSiteFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of SearchSiteFragment, written like the tree's other screen components: one model, view and
 * presenter per component instance, the shared objects taken from the AppComponent.
 */
public final class DaggerSearchSiteComponent implements SearchSiteComponent {
  /**
   * The only field, because inject needs nothing but the presenter. The other providers stay
   * reachable through it.
   */
  private Provider<SearchSitePresenter> presenterProvider;

  private DaggerSearchSiteComponent(Builder builder) {
    // build() has already checked this is non-null. A method reference such as appComponent::gson
    // on a null receiver would throw NullPointerException right here.
    final AppComponent appComponent = builder.appComponent;
    Provider<SearchSiteModel> modelProvider =
        DoubleCheck.provider(SearchSiteModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<GambitSearchContract.Model> contractModelProvider =
        DoubleCheck.provider(SearchSiteFactory.create(builder.module, modelProvider));
    Provider<GambitSearchContract.View2> viewProvider =
        DoubleCheck.provider(PrimaryViewFactory.create(builder.module));
    // Memoized, so every fragment injected by this component gets the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(SearchSitePresenter_Factory.create(contractModelProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first call builds the model, view and presenter chain. Later calls reuse it.
   */
  @Override
  public void inject(SearchSiteFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private SearchSiteModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder searchSiteModule(SearchSiteModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchSiteComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. The module
      // is checked first, so if both are unset the module is the one reported.
      Preconditions.checkBuilderRequirement(module, SearchSiteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchSiteComponent(this);
    }
  }
}
