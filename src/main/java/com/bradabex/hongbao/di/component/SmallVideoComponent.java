/*
 * Wires two presenters for SmallVideoFragment, the small-video presenter and the ad code
 * presenter, and delivers both through inject. The constructor builds one cached CodeModel from
 * the AppComponent's repository manager, Gson and Application plus TT and GDT ad model factories.
 * It hands that same provider to both presenter chains, so within one component the two presenters
 * receive one CodeModel instance. The Builder needs a SmallVideoModule, a UnionAdModule and an
 * AppComponent before build proceeds.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.SmallVideo2;
import com.bradabex.hongbao.di.provider.SmallVideoModelFactory;
import com.bradabex.hongbao.di.provider.SmallVideoModule;
import com.bradabex.hongbao.di.provider.SmallVideoViewFactory;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.feature.union.di.module.CodeContractProvider;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.feature.union.di.module.ViewContractProvider;
import com.bradabex.hongbao.module.main.model.SmallVideoModel;
import com.bradabex.hongbao.module.main.presenter.SmallVideoPresenter;
import com.bradabex.hongbao.module.main.presenter.SmallVideoPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.SmallVideoFragment;
import com.bradabex.hongbao.module.main.ui.fragment.SmallVideoFragment_MembersInjector;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.bradabex.hongbao.module.union.model.CodeModelFactory;
import com.bradabex.hongbao.module.union.model.GDTAdModelFactory;
import com.bradabex.hongbao.module.union.model.TTAdModelFactory;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenterFactory;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Component of SmallVideoFragment: its small-video presenter and the ad code presenter, written
 * like the tree's other screen components (one model, view and presenter per component instance).
 */
public final class SmallVideoComponent {
  private Provider<SmallVideoPresenter> presenterProvider;

  private Provider<CodePresenter> codePresenterProvider;

  private SmallVideoComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The CodeModel provider comes first because both presenter chains below depend on it. The TT
    // and GDT ad model factories are passed in unwrapped, so this component does not cache their
    // results itself.
    Provider<CodeModel> codeModelProvider =
        DoubleCheck.provider(
            CodeModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application,
                TTAdModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application),
                GDTAdModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application)));
    Provider<SmallVideoModel> smallVideoModelProvider =
        DoubleCheck.provider(
            com.bradabex.hongbao.module.main.model.SmallVideoModelFactory.create(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Two SmallVideoModelFactory classes meet here: the fully qualified one builds the concrete
    // SmallVideoModel, and the imported one lets SmallVideoModule supply the SmallVideo2.Model the
    // presenter expects from it.
    Provider<SmallVideo2.Model> modelProvider =
        DoubleCheck.provider(SmallVideoModelFactory.create(builder.smallVideoModule, smallVideoModelProvider));
    Provider<SmallVideo2.SmallVideoView> viewProvider =
        DoubleCheck.provider(SmallVideoViewFactory.create(builder.smallVideoModule));
    // Besides its model and view, the small-video presenter also takes codeModelProvider directly.
    this.presenterProvider =
        DoubleCheck.provider(
            SmallVideoPresenterFactory.create(modelProvider, viewProvider, appComponent::rxErrorHandler,
                appComponent::application, appComponent::appManager, codeModelProvider));
    // UnionAdModule wraps the same cached CodeModel as the UnionAdModel contract, which is how the
    // code presenter and the small-video presenter end up with one instance.
    Provider<UnionAdContract.UnionAdModel> codeContractProvider =
        DoubleCheck.provider(CodeContractProvider.create(builder.unionAdModule, codeModelProvider));
    Provider<UnionAdContract.UnionAdView> codeViewProvider =
        DoubleCheck.provider(ViewContractProvider.create(builder.unionAdModule));
    this.codePresenterProvider =
        DoubleCheck.provider(
            CodePresenterFactory.create(codeContractProvider, codeViewProvider, appComponent::rxErrorHandler,
                appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The base presenter is set first, then the code presenter. Each get() returns the instance this
   * component has cached, so reusing one component for several fragments hands them the same
   * presenters.
   */
  public void inject(SmallVideoFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    SmallVideoFragment_MembersInjector.injectCodePresenter(instance, codePresenterProvider.get());
  }

  public static final class Builder {
    private SmallVideoModule smallVideoModule;

    private UnionAdModule unionAdModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder smallVideoModule(SmallVideoModule smallVideoModule) {
      this.smallVideoModule = Preconditions.checkNotNull(smallVideoModule);
      return this;
    }

    public Builder unionAdModule(UnionAdModule unionAdModule) {
      this.unionAdModule = Preconditions.checkNotNull(unionAdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each of the three requirements must have been set, or IllegalStateException follows; null
     * arguments were already refused by the setters.
     */
    public SmallVideoComponent build() {
      Preconditions.checkBuilderRequirement(smallVideoModule, SmallVideoModule.class);
      Preconditions.checkBuilderRequirement(unionAdModule, UnionAdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SmallVideoComponent(this);
    }
  }
}
