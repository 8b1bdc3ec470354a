/*
 * Wires the presenter for BlindBoxBeanRecordFragment by hand, with cached providers for the model,
 * the list view and the presenter itself. The builder must receive both the module and the
 * AppComponent before build. inject then sets the presenter on the fragment, and every call on the
 * same component passes the same presenter instance.
 */
package com.bradabex.hongbao.blindbox.component;

import android.app.Application;

import com.bradabex.hongbao.blindbox.contract.BlindBoxBeanRecordContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxBeanRecordModel;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxBeanRecordPresenter;
import com.bradabex.hongbao.module.blindbox.presenter.BlindBoxBeanRecordPresenterFactory;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxBeanRecordFragment;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxBeanRecordModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Builds the graph that injects BlindBoxBeanRecordFragment: BlindBoxBeanRecordModel, the module's view and model bindings and
 * BlindBoxBeanRecordPresenter once per component, the shared objects from the AppComponent.
 */
public final class BlindBoxBeanRecordComponentImpl {
  /**
   * Caches one presenter per component: the first get runs the presenter factory and later gets
   * reuse the result.
   */
  private final Provider<BlindBoxBeanRecordPresenter> presenterProvider;

  private BlindBoxBeanRecordComponentImpl(BlindBoxBeanRecordModule module, AppComponent appComponent) {
    // Builds a BlindBoxBeanRecordModel from the app's repository manager and lets the module
    // return it or a wrapper. DoubleCheck below runs this at most once per component.
    Provider<BlindBoxBeanRecordContract.Model> modelFactory = () -> module.provideModel(new BlindBoxBeanRecordModel(appComponent.repositoryManager()));
    Provider<BlindBoxBeanRecordContract.Model> modelProvider = DoubleCheck.provider(modelFactory);
    // The list view comes from the module's provideView and is also cached once per component.
    Provider<BlindBoxBeanRecordContract.ListView> viewFactory = module::provideView;
    Provider<BlindBoxBeanRecordContract.ListView> viewProvider = DoubleCheck.provider(viewFactory);
    // The AppComponent's error handler, Application and app manager go in as uncached method
    // references, so each read asks the AppComponent again. The cast only sets the target type for
    // the Application reference.
    this.presenterProvider = DoubleCheck.provider(BlindBoxBeanRecordPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, (Provider<Application>) appComponent::application, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets the cached presenter through the framework's fragment members injector, which writes the
   * fragment's presenter member.
   */
  public void inject(BlindBoxBeanRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BlindBoxBeanRecordModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder blindBoxBeanRecordModule(BlindBoxBeanRecordModule module) {
      // checkNotNull throws as soon as null is passed. Omitting this call entirely is detected
      // only when build runs.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BlindBoxBeanRecordComponentImpl build() {
      // Both the module and the AppComponent must be set. Otherwise build throws
      // IllegalStateException naming whichever type is missing, checking the module first.
      if (module == null) {
        throw new IllegalStateException(BlindBoxBeanRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new BlindBoxBeanRecordComponentImpl(module, appComponent);
    }
  }
}
