/*
 * Builds the ShowReelPresenter for ShowReelActivity and passes it in through the app's base
 * activity injector. Unlike the search components, this class implements no component interface,
 * and build() returns the concrete class. The presenter factory also receives an
 * ArticleDetailsModel factory, built from the same three app-component accessors.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.SmallVideoListContract;
import com.bradabex.hongbao.di.provider.ShowReelModule;
import com.bradabex.hongbao.di.provider.ShowReelProvidesFactory;
import com.bradabex.hongbao.di.provider.ShowReelViewFactory;
import com.bradabex.hongbao.module.main.model.ArticleDetailsModelFactory;
import com.bradabex.hongbao.module.main.model.ShowReelModel;
import com.bradabex.hongbao.module.main.model.ShowReelModelFactory;
import com.bradabex.hongbao.module.main.presenter.ShowReelPresenter;
import com.bradabex.hongbao.module.main.presenter.ShowReelPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.ShowReelActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of ShowReelActivity, written like the tree's other screen components: one model, view and
 * presenter per component instance, the shared objects taken from the AppComponent.
 */
public final class DaggerShowReelComponent {
  /**
   * The only field. The intermediate providers are reachable through it.
   */
  private Provider<ShowReelPresenter> presenterProvider;

  private DaggerShowReelComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<ShowReelModel> modelProvider =
        DoubleCheck.provider(ShowReelModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<SmallVideoListContract.Model> contractModelProvider =
        DoubleCheck.provider(ShowReelProvidesFactory.create(builder.module, modelProvider));
    Provider<SmallVideoListContract.View2> viewProvider =
        DoubleCheck.provider(ShowReelViewFactory.create(builder.module));
    // The ArticleDetailsModel factory is not wrapped in DoubleCheck, unlike the other inputs.
    // Because the presenter itself is memoized, it is still created at most once per component.
    this.presenterProvider =
        DoubleCheck.provider(ShowReelPresenterFactory.create(contractModelProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::appManager,
                ArticleDetailsModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ShowReelActivity instance) {
    com.bradabex.hongbao.app.base.BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ShowReelModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder showReelModule(ShowReelModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. The module is checked first, and a missing one throws
     * IllegalStateException naming its class.
     */
    public DaggerShowReelComponent build() {
      Preconditions.checkBuilderRequirement(module, ShowReelModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShowReelComponent(this);
    }
  }
}
