/*
 * Wires CommentDetailsFragment's presenter in the constructor, building a chain of memoized
 * providers. A CommentDetailsModel comes from three AppComponent method references, the contract
 * model and view come from CommentDetailsModule, and the presenter combines those with two more
 * AppComponent references. Only the presenter provider is kept as a field; the other providers are
 * held by the factories that captured them. inject passes that one presenter to the fragment
 * through the base comment dialog injector.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.CommentDetailContract;
import com.bradabex.hongbao.di.provider.CommentDetailsFactory;
import com.bradabex.hongbao.di.provider.CommentDetailsModule;
import com.bradabex.hongbao.di.provider.ProvideCommentViewFactory;
import com.bradabex.hongbao.module.main.model.CommentDetailsModel;
import com.bradabex.hongbao.module.main.model.CommentDetailsModelFactory;
import com.bradabex.hongbao.module.main.presenter.CommentDetailsPresenter;
import com.bradabex.hongbao.module.main.presenter.CommentDetailsPresenterFactory;
import com.bradabex.hongbao.module.main.ui.fragment.CommentDetailsFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of CommentDetailsFragment, written like the tree's other screen components: one model, view and
 * presenter per component instance, the shared objects taken from the AppComponent.
 */
public final class DaggerCommentDetailsComponent implements CommentDetailsComponent {
  private Provider<CommentDetailsPresenter> presenterProvider;

  private DaggerCommentDetailsComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each method reference acts as a Provider. It calls the AppComponent on every get and returns
    // the result as is.
    Provider<CommentDetailsModel> modelProvider =
        DoubleCheck.provider(CommentDetailsModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // Memoized, so the module turns the model into a contract model at most once per component.
    Provider<CommentDetailContract.Model> contractModelProvider =
        DoubleCheck.provider(CommentDetailsFactory.create(builder.module, modelProvider));
    // The view binding depends only on the module.
    Provider<CommentDetailContract.View2> viewProvider =
        DoubleCheck.provider(ProvideCommentViewFactory.create(builder.module));
    // The single field the component keeps. It is created lazily on the first get() and then
    // reused.
    this.presenterProvider =
        DoubleCheck.provider(CommentDetailsPresenterFactory.create(contractModelProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CommentDetailsFragment instance) {
    // The first inject builds the presenter and every later inject on this component receives the
    // same instance.
    com.bradabex.hongbao.module.main.ui.dialog.BaseCommentDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private CommentDetailsModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null argument fails here with NullPointerException. A second call replaces the first
     * module.
     */
    public Builder commentDetailsModule(CommentDetailsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CommentDetailsComponent build() {
      // Each check throws IllegalStateException naming the class when the value is null. The
      // module is checked first, so it is reported when both are missing.
      Preconditions.checkBuilderRequirement(module, CommentDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommentDetailsComponent(this);
    }
  }
}
