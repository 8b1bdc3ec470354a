/*
 * Wires CommunityDynamicFragment to its presenter. The AppComponent supplies the repository
 * manager, Gson, application, error handler and app manager. The module turns the concrete
 * CommunityDynamicModel into a CommunityUserContract.Model and supplies the View2. Each provider
 * is cached by DoubleCheck, so one built component hands out one presenter. Call builder(),
 * module(), appComponent(), then build(), before inject.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.CommunityUserContract;
import com.bradabex.hongbao.di.provider.CommunityDynamicModelFactory;
import com.bradabex.hongbao.di.provider.CommunityDynamicModule;
import com.bradabex.hongbao.di.provider.CommunityDynamicViewFactory;
import com.bradabex.hongbao.module.main.model.CommunityDynamicModel;
import com.bradabex.hongbao.module.main.presenter.CommunityDynamicPresenter;
import com.bradabex.hongbao.module.main.presenter.CommunityDynamicPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.CommunityDynamicFragment;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component of CommunityDynamicFragment, built like the other screen components: one model, view
 * and presenter per component instance.
 */
public final class CommunityDynamicComponent {
  private Provider<CommunityDynamicPresenter> communityDynamicPresenterProvider;

  /**
   * All wiring happens here from the builder's fields, which build() has already checked are
   * non-null.
   */
  private CommunityDynamicComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Fully qualified because the imported provider-package CommunityDynamicModelFactory has the
    // same simple name but wraps the model instead of creating it.
    Provider<CommunityDynamicModel> communityDynamicModelProvider =
        DoubleCheck.provider(
            com.bradabex.hongbao.module.main.model.CommunityDynamicModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<CommunityUserContract.Model> modelProvider =
        DoubleCheck.provider(CommunityDynamicModelFactory.create(builder.module, communityDynamicModelProvider));
    Provider<CommunityUserContract.View2> viewProvider =
        DoubleCheck.provider(CommunityDynamicViewFactory.create(builder.module));
    this.communityDynamicPresenterProvider =
        DoubleCheck.provider(
            CommunityDynamicPresenterFactory.create(
                modelProvider, viewProvider, appComponent::rxErrorHandler,
                appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(CommunityDynamicFragment fragment) {
    // Sets the fragment's presenter field; the first call creates the presenter and later calls
    // reuse it.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, communityDynamicPresenterProvider.get());
  }

  public static final class Builder {
    private CommunityDynamicModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(CommunityDynamicModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommunityDynamicComponent build() {
      // Throws IllegalStateException for whichever requirement is still null.
      Preconditions.checkBuilderRequirement(module, CommunityDynamicModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CommunityDynamicComponent(this);
    }
  }
}
