/*
 * Wires RankingPraiseFragment to its presenter. The builder collects a module and an AppComponent.
 * The constructor then chains cached providers from the model through the contract and view to the
 * presenter, and inject hands that presenter to the fragment. build() must succeed before inject
 * can run.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.ShareContract;
import com.bradabex.hongbao.di.provider.RankingPraiseModule;
import com.bradabex.hongbao.di.provider.RankingPraiseViewFactory;
import com.bradabex.hongbao.module.main.model.RankingPraiseModel;
import com.bradabex.hongbao.module.main.model.RankingPraiseModelFactory;
import com.bradabex.hongbao.module.main.presenter.RankingPraisePresenter;
import com.bradabex.hongbao.module.main.presenter.RankingPraisePresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.RankingPraiseFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of RankingPraiseFragment, written like the tree's other screen components: one model, view and
 * presenter per component instance, the shared objects taken from the AppComponent.
 */
public final class DaggerRankingPraiseFragmentComponent {
  /**
   * Only the presenter provider is kept as a field. The model, contract and view providers stay
   * reachable through the factories that captured them.
   */
  private Provider<RankingPraisePresenter> presenterProvider;

  private DaggerRankingPraiseFragmentComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each method reference calls the AppComponent again on every get(). DoubleCheck keeps the
    // first model built, so the model is made once per component.
    Provider<RankingPraiseModel> modelProvider =
        DoubleCheck.provider(RankingPraiseModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // This factory from the provider package is a different class from the imported presenter
    // factory of the same simple name. It turns the module and model provider into the
    // ShareContract.Model.
    Provider<ShareContract.Model> contractModelProvider =
        DoubleCheck.provider(com.bradabex.hongbao.di.provider.RankingPraisePresenterFactory.create(builder.module, modelProvider));
    Provider<ShareContract.View2> viewProvider =
        DoubleCheck.provider(RankingPraiseViewFactory.create(builder.module));
    // Nothing is built until inject calls get(). The first call creates the presenter, and every
    // later inject on this component receives that same instance.
    this.presenterProvider =
        DoubleCheck.provider(RankingPraisePresenterFactory.create(contractModelProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(RankingPraiseFragment instance) {
    com.bradabex.hongbao.app.base.BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private RankingPraiseModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder rankingPraiseModule(RankingPraiseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for an argument that is still unset,
     * and module is checked first.
     */
    public DaggerRankingPraiseFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, RankingPraiseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRankingPraiseFragmentComponent(this);
    }
  }
}
