/*
 * Wires TiredDialog's presenter. The Builder takes a TiredModule and an AppComponent. The
 * constructor chains TiredModel into the module's contract model and view, then feeds them, with
 * the AppComponent's error handler, Application and app manager, into TiredPresenterFactory.
 * inject places the result on the dialog.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.contract2.TiredContract;
import com.bradabex.hongbao.di.provider.TiredModelFactory;
import com.bradabex.hongbao.di.provider.TiredModule;
import com.bradabex.hongbao.di.provider.TiredViewFactory;
import com.bradabex.hongbao.module.main.model.TiredModel;
import com.bradabex.hongbao.module.main.presenter.TiredPresenter;
import com.bradabex.hongbao.module.main.presenter.TiredPresenterFactory;
import com.bradabex.hongbao.module.main.ui.dialog.TiredDialog;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of TiredDialog, written like the tree's other screen components: one model, view and
 * presenter per component instance, the shared objects taken from the AppComponent.
 */
public final class TiredDaggerComponent implements TiredDialogComponent {
  private Provider<TiredPresenter> presenterProvider;

  private TiredDaggerComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Two TiredModelFactory classes appear: the fully qualified one creates the concrete
    // TiredModel from AppComponent objects, and the imported one lets TiredModule expose it as
    // TiredContract.Model.
    Provider<TiredModel> modelProvider =
        DoubleCheck.provider(com.bradabex.hongbao.module.main.model.TiredModelFactory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<TiredContract.Model> contractModelProvider =
        DoubleCheck.provider(TiredModelFactory.create(builder.module, modelProvider));
    Provider<TiredContract.HelpView> viewProvider =
        DoubleCheck.provider(TiredViewFactory.create(builder.module));
    // The AppComponent objects are read through method references, without a null check, at the
    // moment the presenter factory asks for them.
    this.presenterProvider =
        DoubleCheck.provider(TiredPresenterFactory.create(contractModelProvider, viewProvider, appComponent::rxErrorHandler, appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TiredDialog instance) {
    // Every dialog this component instance injects receives the same cached presenter.
    com.bradabex.hongbao.app.base.BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private TiredModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder tiredModule(TiredModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when the module or AppComponent was never set, because the
     * constructor relies on both being non-null.
     */
    public TiredDialogComponent build() {
      Preconditions.checkBuilderRequirement(module, TiredModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TiredDaggerComponent(this);
    }
  }
}
