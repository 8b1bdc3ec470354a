/*
 * Builds MyMessageActivity's presenter. Uncached lambdas pull shared objects from AppComponent,
 * MyMessageModelFactory builds the model, and the module supplies the UnreadContract View2 and
 * wraps the model as UnreadContract.Model. MyMessagePresenterFactory then receives that Model, the
 * View2, the error handler, application and app manager. The constructor only links providers in
 * dependency order. The first inject call creates the objects, and DoubleCheck keeps the model,
 * View2, Model and presenter for as long as this component lives.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.UnreadContract;
import com.bradabex.hongbao.di.provider2.MyMessageModule;
import com.bradabex.hongbao.module.mine.model.MyMessageModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyMessagePresenter;
import com.bradabex.hongbao.module.mine.ui.activity.MyMessageActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyMessageActivity's presenter from a MyMessageModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class DaggerMyMessageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * DoubleCheck here means providePresenterProvider wraps one MyMessageModel per component.
   */
  private Provider<com.bradabex.hongbao.module.mine.model.MyMessageModel> modelProvider;
  private Provider<UnreadContract.View2> provideViewProvider;
  private Provider<UnreadContract.Model> providePresenterProvider;
  private Provider<MyMessagePresenter> presenterProvider;

  private DaggerMyMessageComponent(Builder builder) {
    // Captured by every lambda below; build has rejected a null AppComponent before this runs.
    final AppComponent appComponent = builder.appComponent;
    // Each lambda calls AppComponent anew on every get(). A null result raises a
    // NullPointerException carrying this message instead of reaching the factories.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The model must be assigned before providePresenterProvider, which captures this field's
    // value when its factory is created.
    this.modelProvider = DoubleCheck.provider(MyMessageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideViewProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyMessageViewFactory.create(builder.module));
    // Despite the provider's name, this yields the UnreadContract.Model built from the module and
    // the cached model.
    this.providePresenterProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyMessagePresenterFactory.create(builder.module, modelProvider));
    // Assigned last since it captures both module providers; DoubleCheck keeps a single presenter.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.MyMessagePresenterFactory.create(providePresenterProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MyMessageActivity instance) {
    // Builds the chain on the first call. Repeat calls on this component hand out the same
    // presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private MyMessageModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with a NullPointerException on a null module, so build sees either a real module
     * or none.
     */
    public Builder myMessageModule(MyMessageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both the module and AppComponent; the first one missing is named in the
     * IllegalStateException.
     */
    public DaggerMyMessageComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyMessageComponent(this);
    }
  }
}
