/*
 * Supplies MsgActivity with its MsgPresenter. The Builder takes a MsgModule and an app component,
 * and build() checks both before initialize runs. initialize makes five lambda providers that call
 * the app component on every get(). It chains them through the model factory, the module's model
 * and view bindings, and the presenter factory, each cached by DoubleCheck. inject hands the
 * cached presenter provider to MsgActivityMembersInjector.
 */
package com.bradabex.hongbao.di.component;

import android.app.Application;

import com.bradabex.hongbao.contract2.ReportContract;
import com.bradabex.hongbao.di.provider.MsgModule;
import com.bradabex.hongbao.di.provider.MsgPresenterFactory;
import com.bradabex.hongbao.di.provider.MsgViewFactory2;
import com.bradabex.hongbao.module.main.model.MsgModel;
import com.bradabex.hongbao.module.main.model.MsgModelFactory;
import com.bradabex.hongbao.module.main.presenter.MsgPresenter;
import com.bradabex.hongbao.module.main.ui.activity.MsgActivity;
import com.bradabex.hongbao.module.main.ui.activity.MsgActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MsgComponent: MsgModel from the app component, the view and model bindings from
 * MsgModule, and one MsgPresenter per component.
 */
public final class DaggerMsgComponent implements MsgComponent {
  /**
   * Only the four DoubleCheck-wrapped providers are kept as fields. The app-component lambdas live
   * in initialize and survive only as captured arguments of the factories.
   */
  private Provider<MsgModel> msgModelProvider;

  private Provider<ReportContract.Model> modelProvider;

  private Provider<ReportContract.View2> viewProvider;

  private Provider<MsgPresenter> msgPresenterProvider;

  private DaggerMsgComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copied into a final local so the lambdas can capture it. Each lambda calls the app component
    // afresh on every get() and throws NullPointerException with the message if the call returns
    // null.
    final AppComponent appComponent = builder.appComponent;
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // msgModelProvider must be assigned before the model binding reads it, and modelProvider and
    // viewProvider before the presenter factory; otherwise null would be passed in.
    this.msgModelProvider = DoubleCheck.provider(
        MsgModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.modelProvider = DoubleCheck.provider(
        MsgPresenterFactory.create(builder.msgModule, msgModelProvider));
    this.viewProvider = DoubleCheck.provider(MsgViewFactory2.create(builder.msgModule));
    // The fully qualified name is needed because the imported MsgPresenterFactory from di.provider
    // is the one used above for the model binding.
    this.msgPresenterProvider = DoubleCheck.provider(
        com.bradabex.hongbao.module.main.presenter.MsgPresenterFactory.create(
            modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(MsgActivity activity) {
    // A new members injector is made on each call, but it reads the cached provider, so every
    // activity injected by this component gets the same MsgPresenter.
    MsgActivityMembersInjector.create(msgPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private MsgModule msgModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder msgModule(MsgModule msgModule) {
      // Throws NullPointerException immediately on null. A later call simply replaces the earlier
      // module.
      this.msgModule = Preconditions.checkNotNull(msgModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MsgComponent build() {
      if (msgModule == null) {
        throw new IllegalStateException(MsgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgComponent(this);
    }
  }
}
