/*
 * Builds MyLikeActivity's presenter from a chain of providers. Lambdas fetch the repository
 * manager, Gson, application, error handler and app manager from AppComponent. MyLikeModelFactory
 * builds the model from the first three, and the module supplies the BlankContract View2 and wraps
 * the model as BlankContract.Model. MyLikePresenterFactory combines all of them. Construction only
 * links the providers; the first inject call creates the model, bindings and presenter, which
 * DoubleCheck then keeps for this component's lifetime.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.BlankContract;
import com.bradabex.hongbao.di.provider2.MyLikeModule;
import com.bradabex.hongbao.module.mine.model.MyLikeModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyLikePresenter;
import com.bradabex.hongbao.module.mine.ui.activity.MyLikeActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyLikeActivity's presenter from a MyLikeModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class DaggerMyLikeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Cached by DoubleCheck, so provideMyLikeProvider always wraps the same MyLikeModel.
   */
  private Provider<com.bradabex.hongbao.module.mine.model.MyLikeModel> modelProvider;
  private Provider<BlankContract.View2> getViewProvider;
  private Provider<BlankContract.Model> provideMyLikeProvider;
  private Provider<MyLikePresenter> presenterProvider;

  private DaggerMyLikeComponent(Builder builder) {
    // Read once here and captured by the lambdas; build guarantees it is set.
    final AppComponent appComponent = builder.appComponent;
    // These lambdas are uncached. Every get() asks AppComponent again and throws a
    // NullPointerException with this message if the accessor returns null.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Must stay before provideMyLikeProvider: the module factory captures this field's current
    // value, and assigning it later would leave the factory holding null.
    this.modelProvider = DoubleCheck.provider(MyLikeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.getViewProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyLikeViewFactory.create(builder.module));
    // Combines the module with the cached model to give the BlankContract.Model that the presenter
    // receives first.
    this.provideMyLikeProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyLikePresenterFactory.create(builder.module, modelProvider));
    // Created last because it captures both module providers; DoubleCheck makes it hand out one
    // presenter.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.MyLikePresenterFactory.create(provideMyLikeProvider, getViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MyLikeActivity instance) {
    // The first call triggers creation of the model, View2, Model and presenter. Later calls reuse
    // that presenter, so one component serves one activity.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private MyLikeModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails here with a NullPointerException rather than later in build.
     */
    public Builder myLikeModule(MyLikeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both inputs and reports the first missing one by canonical class name in an
     * IllegalStateException.
     */
    public DaggerMyLikeComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyLikeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyLikeComponent(this);
    }
  }
}
