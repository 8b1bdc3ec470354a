/*
 * Builds MyPurchaseFragment's presenter and implements MyPurchaseComponent. Lambdas read shared
 * objects from AppComponent, and MyPurchaseModelFactory builds the model. The module supplies the
 * PurchaseRecordContract View2 through MyFansViewFactory2 and wraps the model as the contract's
 * Model, and MyPurchasePresenterFactory combines them. Unlike the activity components here, inject
 * goes through BaseFragment_MembersInjector.injectMPresenter. All objects are created on the first
 * inject and then kept by DoubleCheck for the component's lifetime.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.contract3.PurchaseRecordContract;
import com.bradabex.hongbao.di.provider2.MyPurchaseModule;
import com.bradabex.hongbao.module.mine.model.MyPurchaseModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyPurchasePresenter;
import com.bradabex.hongbao.module.mine.ui.fragment.MyPurchaseFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyPurchaseFragment's presenter from a MyPurchaseModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class DaggerMyPurchaseComponent implements MyPurchaseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Cached per component, so providePresenterProvider always wraps the same MyPurchaseModel.
   */
  private Provider<com.bradabex.hongbao.module.mine.model.MyPurchaseModel> modelProvider;
  private Provider<PurchaseRecordContract.View2> provideViewProvider;
  private Provider<PurchaseRecordContract.Model> providePresenterProvider;
  private Provider<MyPurchasePresenter> presenterProvider;

  private DaggerMyPurchaseComponent(Builder builder) {
    // Captured by the lambdas; build guarantees it is non-null here.
    final AppComponent appComponent = builder.appComponent;
    // No caching on these lambdas. Every get() calls the AppComponent accessor again and throws a
    // NullPointerException with this message on null.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    this.modelProvider = DoubleCheck.provider(MyPurchaseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The View2 comes from MyFansViewFactory2 applied to the MyPurchaseModule held by the builder.
    this.provideViewProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyFansViewFactory2.create(builder.module));
    // Must follow modelProvider, whose current value this factory captures; reordering would pass
    // it null.
    this.providePresenterProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyPurchasePresenterFactory.create(builder.module, modelProvider));
    // Created last because it captures both module providers; DoubleCheck yields one presenter.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.MyPurchasePresenterFactory.create(providePresenterProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyPurchaseFragment instance) {
    // Uses the fragment injector rather than BaseActivityMembersInjector. The first call creates
    // the presenter, and later calls reuse it.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private MyPurchaseModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws a NullPointerException here, before build.
     */
    public Builder myPurchaseModule(MyPurchaseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are mandatory. The module is checked first, then AppComponent, each failure
     * naming its class in an IllegalStateException.
     */
    public DaggerMyPurchaseComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyPurchaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPurchaseComponent(this);
    }
  }
}
