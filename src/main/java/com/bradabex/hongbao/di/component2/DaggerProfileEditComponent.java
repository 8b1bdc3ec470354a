/*
 * Wires ProfileEditActivity's presenter through Providers, with lambdas forwarding to
 * AppComponent. The profile-edit model is built with an upload model provider. The module supplies
 * the view and the model binding, which ProfileEditPresenter receives together with the error
 * handler, Application and AppManager. A further module binding adapts the repository manager for
 * uploads. Both Builder inputs are required, and objects are created only when inject() first
 * requests the presenter.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;
import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.PasswordContract;
import com.bradabex.hongbao.di.provider2.ProfileEditModule;
import com.bradabex.hongbao.module.mine.model.ProfileEditModelFactory;
import com.bradabex.hongbao.module.mine.presenter.ProfileEditPresenter;
import com.bradabex.hongbao.module.mine.ui.activity.ProfileEditActivity;
import com.bradabex.hongbao.web.contract.UploadContract;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds ProfileEditActivity's presenter from a ProfileEditModule and the shared AppComponent, like the tree's
 * other hand-written Dagger components. Each instance caches its own model, bindings and presenter.
 */
public final class DaggerProfileEditComponent implements ProfileEditComponent {
  /**
   * These five forward to AppComponent on each get(). The DoubleCheck fields below cache one
   * object per component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<com.bradabex.hongbao.module.mine.model.ProfileEditModel> modelProvider;
  private Provider<PasswordContract.View2> provideProfileEditServiceProvider;
  private Provider<PasswordContract.Model> bindProfileEditProvider;
  private Provider<UploadContract.UploadContractModel> provideUploadProvider;
  private Provider<ProfileEditPresenter> presenterProvider;

  /**
   * Fields are assigned in dependency order because each factory captures the provider values
   * current at its call. Swapping the lines would hand a factory null.
   */
  private DaggerProfileEditComponent(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // A null from AppComponent surfaces as a NullPointerException with this message when get()
    // runs, not while the component is being constructed.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // The model takes an UploadModel_Factory provider built from the same three shared providers.
    // DoubleCheck keeps the first model for all later requests.
    this.modelProvider = DoubleCheck.provider(ProfileEditModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider, com.bradabex.hongbao.module.common.model.UploadModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider)));
    this.provideProfileEditServiceProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.ProfileEditServiceFactory.create(builder.module));
    this.bindProfileEditProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.ProfileEditPresenterFactory.create(builder.module, modelProvider));
    // The lambda casts the IRepositoryManager to RepositoryManager on each get(). If AppComponent
    // returns another implementation, a ClassCastException is thrown then, not at build time.
    this.provideUploadProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.ArmsServiceFactory.create(builder.module, () -> (com.jess.arms.integration.RepositoryManager) repositoryManagerProvider.get()));
    // Resolution starts only on the first get(). The presenter and everything it pulls in are then
    // reused.
    this.presenterProvider = DoubleCheck.provider(com.bradabex.hongbao.module.mine.presenter.ProfileEditPresenterFactory.create(bindProfileEditProvider, provideProfileEditServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProfileEditActivity instance) {
    // Repeated calls inject the same presenter instance, since presenterProvider caches its first
    // result.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Both setters throw a NullPointerException on null. build() throws an IllegalStateException
   * when either input is unset.
   */
  public static final class Builder {
    private ProfileEditModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileEditModule(ProfileEditModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * When both are unset, the module check runs first and its message names ProfileEditModule.
     */
    public DaggerProfileEditComponent build() {
      if (module == null) {
        throw new IllegalStateException(ProfileEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileEditComponent(this);
    }
  }
}
