/*
 * Wires PublishImageFragment's presenter through a chain of providers. The Builder collects a
 * PublishImageModule and an AppComponent. The constructor links raw model, contract model, view
 * and presenter, and inject hands the presenter to the fragment through
 * BaseFragment_MembersInjector. AppComponent objects enter through method references and are read
 * only when a factory asks for them.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.Upload;
import com.bradabex.hongbao.di.provider.PublishImageModule;
import com.bradabex.hongbao.di.provider.PublishImagePresenterFactory;
import com.bradabex.hongbao.di.provider.PublishImageViewFactory;
import com.bradabex.hongbao.module.main.model.PublishImageModel;
import com.bradabex.hongbao.module.main.model.PublishImageModelFactory;
import com.bradabex.hongbao.module.main.presenter.PublishImagePresenter;
import com.bradabex.hongbao.module.main.presenter.PublishImagePresenter_Factory;
import com.bradabex.hongbao.module.main.ui.fragment.PublishImageFragment;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of PublishImageFragment, written like the tree's other screen components: one model, view and
 * presenter per component instance, the shared objects taken from the AppComponent.
 */
public final class PublishImageDaggerComponent implements PublishImageFragmentComponent {
  private Provider<PublishImagePresenter> presenterProvider;

  private PublishImageDaggerComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Providers are declared in dependency order (raw model, then contract model, then view),
    // because each factory receives the providers built above it.
    Provider<PublishImageModel> modelProvider =
        DoubleCheck.provider(PublishImageModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<Upload.Model> contractModelProvider =
        DoubleCheck.provider(PublishImagePresenterFactory.create(builder.module, modelProvider));
    Provider<Upload.UploadView> viewProvider =
        DoubleCheck.provider(PublishImageViewFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(PublishImagePresenter_Factory.create(contractModelProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PublishImageFragment instance) {
    // Because presenterProvider caches its first result, injecting two fragments with the same
    // component instance gives both the same presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private PublishImageModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder publishImageModule(PublishImageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A module or AppComponent that was never set fails here with IllegalStateException rather
     * than later as a null. The setters already reject null arguments with NullPointerException.
     */
    public PublishImageFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, PublishImageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PublishImageDaggerComponent(this);
    }
  }
}
