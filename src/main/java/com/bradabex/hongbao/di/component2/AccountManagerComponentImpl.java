/*
 * Wires AccountManagerActivity's presenter by chaining providers. AppComponent accessors feed the
 * model factories, and the module turns the cached model into the contract's Model and supplies
 * the View2. Those, the bind model, the error handler, the application and the app manager then
 * feed the presenter factory. Builder collects the module and AppComponent, build checks that both
 * are present, and the constructor runs initialize once to lay out the provider graph. Nothing is
 * created until inject first asks presenterProvider for a presenter. After that, DoubleCheck keeps
 * that presenter and its model, Model and View2 for the life of this component.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.RedPacketContract;
import com.bradabex.hongbao.di.provider2.AccountManagerModule;
import com.bradabex.hongbao.di.provider2.AccountManagerPresenterFactory;
import com.bradabex.hongbao.di.provider2.CommonServiceFactory;
import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.bradabex.hongbao.module.account.model.AccountBindModelFactory;
import com.bradabex.hongbao.module.mine.model.AccountManagerModel;
import com.bradabex.hongbao.module.mine.model.AccountManagerModelFactory;
import com.bradabex.hongbao.module.mine.presenter.AccountManagerPresenter;
import com.bradabex.hongbao.module.mine.ui.activity.AccountManagerActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies AccountManagerActivity's presenter from an AccountManagerModule and the shared
 * AppComponent; the presenter also gets an AccountBindModel for the WeChat and Alipay binds.
 */
public final class AccountManagerComponentImpl implements AccountManagerComponent {
  /**
   * Wrapped in DoubleCheck, so modelProvider and anything after it reuse one AccountManagerModel
   * per component.
   */
  private Provider<AccountManagerModel> accountManagerModelProvider;

  private Provider<RedPacketContract.Model> modelProvider;

  private Provider<RedPacketContract.View2> viewProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching of its own. Whatever the factory
   * yields on each get() is passed through to the presenter factory.
   */
  private Provider<AccountBindModel> accountBindModelProvider;

  private Provider<AccountManagerPresenter> presenterProvider;

  private AccountManagerComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider objects passed to it at creation. A
   * provider must be assigned before any factory that uses it is created; moving the presenter
   * line up would hand it null fields.
   */
  private void initialize(final Builder builder) {
    // These three AppComponent wrappers are locals shared by both model factories. Each get()
    // calls AppComponent again rather than holding a value.
    RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    GsonProvider gsonProvider = new GsonProvider(builder.appComponent);
    ApplicationProvider applicationProvider = new ApplicationProvider(builder.appComponent);
    this.accountManagerModelProvider = DoubleCheck.provider(AccountManagerModelFactory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(AccountManagerPresenterFactory
        .create(builder.module, accountManagerModelProvider));
    this.viewProvider = DoubleCheck.provider(CommonServiceFactory.create(builder.module));
    this.accountBindModelProvider = AccountBindModelFactory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider);
    // The RxErrorHandler and AppManager wrappers are created inline because only the presenter
    // factory uses them.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.AccountManagerPresenterFactory
        .create(modelProvider, viewProvider, new RxErrorHandlerProvider(builder.appComponent),
            applicationProvider, new AppManagerProvider(builder.appComponent), accountBindModelProvider));
  }

  @Override
  public void inject(AccountManagerActivity instance) {
    // The first call builds the whole chain. A later call on the same component injects the same
    // presenter instance, so two activities injected from one component would share it.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  public static final class Builder {
    private AccountManagerModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build's null check only catches a
     * setter that was never called.
     */
    public Builder accountManagerModule(AccountManagerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming its
     * class, before any provider exists.
     */
    public AccountManagerComponent build() {
      if (module == null) {
        throw new IllegalStateException(AccountManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AccountManagerComponentImpl(this);
    }
  }

  /**
   * Reads the repository manager from AppComponent on every get(). A null return throws a
   * NullPointerException with the message below instead of passing null on. The four wrappers that
   * follow do the same for their own accessor.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
