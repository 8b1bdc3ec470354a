/*
 * Builds MyStockFragment's presenter and implements MyStockComponent. AppComponent lambdas feed
 * several model factories. MyStockModelFactory also receives a BannerModelFactory provider, and a
 * separate CodeModel is built from TTAdModelFactory and GDTAdModelFactory providers. The module
 * supplies the TurnoverListContract View2 through ProfileViewFactory and wraps the cached model as
 * the contract's Model. MyStockPresenterFactory gets those, the error handler, application, app
 * manager and the CodeModel provider. Nothing is created until inject first asks for the
 * presenter.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.contract3.TurnoverListContract;
import com.bradabex.hongbao.di.provider2.MyStockModule;
import com.bradabex.hongbao.module.mine.model.MyStockModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MyStockPresenter;
import com.bradabex.hongbao.module.mine.ui.fragment.MyStockFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyStockFragment's presenter from a MyStockModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class DaggerMyStockComponent implements MyStockComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<com.bradabex.hongbao.module.mine.model.MyStockModel> modelProvider;
  private Provider<TurnoverListContract.View2> getMyStockViewProvider;
  private Provider<TurnoverListContract.Model> provideMyStockContractProvider;
  /**
   * Not wrapped in DoubleCheck, unlike the model and presenter, so this component adds no caching
   * for the CodeModel.
   */
  private Provider<com.bradabex.hongbao.module.union.model.CodeModel> codeModelProvider;
  private Provider<MyStockPresenter> presenterProvider;

  private DaggerMyStockComponent(Builder builder) {
    // Captured by every lambda below; build has already rejected a missing AppComponent.
    final AppComponent appComponent = builder.appComponent;
    // Uncached: each get() calls the AppComponent accessor again and throws a NullPointerException
    // with this message if it returns null.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The TTAd and GDTAd model factories are created inline and passed as providers. Neither they
    // nor the resulting CodeModel provider are cached here. This line must precede the presenter
    // line, which captures codeModelProvider's value.
    this.codeModelProvider = com.bradabex.hongbao.module.union.model.CodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, com.bradabex.hongbao.module.union.model.TTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider), com.bradabex.hongbao.module.union.model.GDTAdModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The BannerModelFactory provider is inline and uncached. Only the resulting MyStockModel is
    // kept by DoubleCheck.
    this.modelProvider = DoubleCheck.provider(MyStockModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, com.bradabex.hongbao.module.main.model.BannerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
    this.getMyStockViewProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.ProfileViewFactory.create(builder.module));
    // Captures modelProvider, so it has to follow the model assignment; earlier it would receive
    // null.
    this.provideMyStockContractProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MyStockContractFactory.create(builder.module, modelProvider));
    // Takes six providers, with the uncached CodeModel provider last. DoubleCheck keeps one
    // presenter for this component.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.MyStockPresenterFactory.create(provideMyStockContractProvider, getMyStockViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyStockFragment instance) {
    // Fragment injection through BaseFragment_MembersInjector. The first call builds the graph,
    // and repeat calls hand out the same presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private MyStockModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects a null module immediately with a NullPointerException.
     */
    public Builder myStockModule(MyStockModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both inputs. The first one missing, module before AppComponent, is named in an
     * IllegalStateException and no component is created.
     */
    public DaggerMyStockComponent build() {
      if (module == null) {
        throw new IllegalStateException(MyStockModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyStockComponent(this);
    }
  }
}
