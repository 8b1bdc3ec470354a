/*
 * Wires BlindBoxRuleDialog to a presenter built from lambdas and method references over the given
 * RuleModule and AppComponent, with no separate provider classes. The builder holds the module and
 * AppComponent, build() checks both and calls the constructor, and inject() asks the cached
 * presenter provider for its value. Callers go builder(), ruleModule(), initialize(), build(),
 * then inject().
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxCouponDetailContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxRuleModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRulePresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxRulePresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxRuleDialog;
import com.bradabex.hongbao.mvp.blindbox.di.module.RuleModule;
import com.jess.arms.di.component.AppComponent;
import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxRuleDialog: BlindBoxRuleModel, the module's view and model bindings and
 * BlindBoxRulePresenter once per component, the shared objects from the AppComponent.
 */
public final class DaggerBlindBoxRuleComponent {
  private final Provider<BlindBoxRulePresenter> presenterProvider;

  private DaggerBlindBoxRuleComponent(RuleModule module, AppComponent appComponent) {
    // The lambda runs only when this provider is asked, so appComponent.repositoryManager() is
    // read at that moment rather than while the component is built, and the new model is passed
    // through the module's provideModel.
    Provider<BlindBoxCouponDetailContract.Model> modelFactory = () -> module.provideModel(new BlindBoxRuleModel(appComponent.repositoryManager()));
    // DoubleCheck caches the first result, so every later get() returns that same model object.
    Provider<BlindBoxCouponDetailContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    Provider<BlindBoxCouponDetailContract.View2> viewFactory = module::provideView;
    Provider<BlindBoxCouponDetailContract.View2> viewProvider = DoubleCheck.provider(viewFactory);
    // The rxErrorHandler and appManager references are uncached and call the AppComponent on every
    // get(). The cast gives the application reference its Provider<Application> target type. The
    // presenter itself is cached, so repeated inject() calls on one component share one presenter.
    this.presenterProvider = DoubleCheck.provider(BlindBoxRulePresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(BlindBoxRuleDialog instance) {
    BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private RuleModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder ruleModule(RuleModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first unset type, module before AppComponent. The
     * setters already reject null with a NullPointerException.
     */
    public DaggerBlindBoxRuleComponent build() {
      if (module == null) {
        throw new IllegalStateException(RuleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBlindBoxRuleComponent(module, appComponent);
    }
  }
}
