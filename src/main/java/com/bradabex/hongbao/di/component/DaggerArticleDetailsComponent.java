/*
 * Wires ArticleDetailsActivity to its presenter through CommunityCommentContract. The concrete
 * ArticleDetailsModel is built from the AppComponent's repository manager, Gson and application.
 * The module wraps it into the contract Model and supplies the CommunityCommentView. The presenter
 * combines them with the error handler, application and app manager. Create it with builder(),
 * articleDetailsModule(), appComponent() and build(), then call inject.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.CommunityCommentContract;
import com.bradabex.hongbao.di.provider.ArticleDetailsModelFactory;
import com.bradabex.hongbao.di.provider.ArticleDetailsModule;
import com.bradabex.hongbao.di.provider.ArticleDetailsViewFactory;
import com.bradabex.hongbao.module.main.model.ArticleDetailsModel;
import com.bradabex.hongbao.module.main.presenter.ArticleDetailsPresenter;
import com.bradabex.hongbao.module.main.presenter.ArticleDetailsPresenterFactory;
import com.bradabex.hongbao.module.main.ui.activity.ArticleDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of ArticleDetailsActivity, written like the tree's other screen components: one model, view and
 * presenter per component instance, the shared objects taken from the AppComponent.
 */
public final class DaggerArticleDetailsComponent implements ArticleDetailsComponent {
  private Provider<ArticleDetailsPresenter> presenterProvider;

  /**
   * The AppComponent method references are read on each provider get(), with no null check of
   * their results.
   */
  private DaggerArticleDetailsComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Fully qualified to tell it apart from the imported provider-package
    // ArticleDetailsModelFactory, which takes the module and this provider.
    Provider<ArticleDetailsModel> modelProvider =
        DoubleCheck.provider(com.bradabex.hongbao.module.main.model.ArticleDetailsModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<CommunityCommentContract.Model> contractModelProvider =
        DoubleCheck.provider(ArticleDetailsModelFactory.create(builder.module, modelProvider));
    Provider<CommunityCommentContract.CommunityCommentView> viewProvider =
        DoubleCheck.provider(ArticleDetailsViewFactory.create(builder.module));
    // Cached by DoubleCheck, so every inject on one component instance passes the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(ArticleDetailsPresenterFactory.create(contractModelProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ArticleDetailsActivity instance) {
    com.bradabex.hongbao.app.base.BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private ArticleDetailsModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder articleDetailsModule(ArticleDetailsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ArticleDetailsComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called; the setters reject null directly.
      Preconditions.checkBuilderRequirement(module, ArticleDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerArticleDetailsComponent(this);
    }
  }
}
