/*
 * Assembles the presenter for MyGoldFragment from one BannerMyGoldModule and an AppComponent. The
 * Builder checks both inputs, then the private constructor wires the providers in dependency
 * order, and inject() pulls the presenter through that chain. The five AppComponent lambdas ask
 * the AppComponent again on every get(). The DoubleCheck-wrapped providers create their object on
 * first use and return that same object for the life of this component instance. codeModelProvider
 * is the one non-lambda provider left outside DoubleCheck.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.contract3.IncomeContract;
import com.bradabex.hongbao.di.provider2.BannerMyGoldModule;
import com.bradabex.hongbao.module.mine.model.MyGoldModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyGoldPresenter;
import com.bradabex.hongbao.module.mine.ui.fragment.MyGoldFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyGoldFragment's presenter from a BannerMyGoldModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class MyGoldComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Holds a single cached MyGoldModel, built from the repository manager, Gson, the Application
   * and a BannerModel factory; provideMyGoldProvider reads it.
   */
  private Provider<com.bradabex.hongbao.module.mine.model.MyGoldModel> modelProvider;
  private Provider<IncomeContract.View2> getViewProvider;
  private Provider<BannerListContract.Model> provideBannerProvider;
  private Provider<IncomeContract.Model> provideMyGoldProvider;
  /**
   * This provider is not wrapped in DoubleCheck, so this component adds no caching to the
   * CodeModel it hands to the presenter.
   */
  private Provider<com.bradabex.hongbao.module.union.model.CodeModel> codeModelProvider;
  private Provider<MyGoldPresenter> presenterProvider;

  private MyGoldComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each AppComponent lambda calls the AppComponent again on every get() and throws
    // NullPointerException with this message if the result is null. A null dependency therefore
    // fails at first use, not at build().
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The TTAd and GDTAd model factories are built inline as CodeModelFactory's fourth and fifth
    // arguments, and only that factory holds them.
    this.codeModelProvider = com.bradabex.hongbao.module.union.model.CodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, com.bradabex.hongbao.module.union.model.TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider), com.bradabex.hongbao.module.union.model.GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(MyGoldModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, com.bradabex.hongbao.module.main.model.BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
    this.getViewProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyGoldViewFactory.create(builder.module));
    // Binds the banner contract model from the module and its own BannerModelFactory, separate
    // from the one passed into modelProvider.
    this.provideBannerProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.BannerBindingFactory.create(builder.module, com.bradabex.hongbao.module.main.model.BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
    // The assignment order matters because each line reads fields set above it: assigning this
    // before modelProvider would pass null into MyGoldBindingFactory.
    this.provideMyGoldProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyGoldBindingFactory.create(builder.module, modelProvider));
    // The presenter's arguments are, in order: contract model, view, error handler, Application,
    // AppManager, CodeModel. DoubleCheck makes it one presenter per component.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.MyGoldPresenterFactory.create(provideMyGoldProvider, getViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first call creates the presenter and, through it, the cached model and bindings. Later
   * calls, even for another fragment, get that same presenter from this component.
   */
  public void inject(MyGoldFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private BannerMyGoldModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder bannerMyGoldModule(BannerMyGoldModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Null throws NullPointerException here, not at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type, checking the module first. For
     * example, builder().appComponent(c).build() fails naming BannerMyGoldModule.
     */
    public MyGoldComponent build() {
      if (module == null) {
        throw new IllegalStateException(BannerMyGoldModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MyGoldComponent(this);
    }
  }
}
