/*
 * Wires a MemberCenterActivity to a MemberCenterPresenter from a MemberCenterModule and an
 * AppComponent gathered by the Builder. initialize chains the providers: AppComponent accessors
 * feed MemberCenterModelFactory, and the model feeds the module's VipContract.Model binding. That
 * binding, the VipContract.View2 binding, the error handler, the Application and the AppManager
 * feed the presenter factory. The model, both bindings and the presenter sit behind DoubleCheck,
 * so each is made once per component instance and shared by every inject call on it.
 */
package com.bradabex.hongbao.di.component2;

import android.app.Application;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.contract3.VipContract;
import com.bradabex.hongbao.di.provider2.MemberCenterModule;
import com.bradabex.hongbao.di.provider2.MemberCenterViewFactory;
import com.bradabex.hongbao.module.mine.model.MemberCenterModel;
import com.bradabex.hongbao.module.mine.model.MemberCenterModelFactory;
import com.bradabex.hongbao.module.mine.presenter.MemberCenterPresenter;
import com.bradabex.hongbao.module.mine.presenter.MemberCenterPresenterFactory;
import com.bradabex.hongbao.module.mine.ui.activity.MemberCenterActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemberCenterComponentImpl implements MemberCenterComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MemberCenterModel> memberCenterModelProvider;

  /**
   * VipContract.Model binding derived from the module and the memoized MemberCenterModel.
   */
  private Provider<VipContract.Model> apiServiceProvider;

  /**
   * VipContract.View2 binding supplied by the module alone.
   */
  private Provider<VipContract.View2> cacheServiceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MemberCenterPresenter> memberCenterPresenterProvider;

  private MemberCenterComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because each factory keeps the provider references it
   * receives. A provider must already be set when it is passed on, or the factory would hold null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the MemberCenterModel on the first get() and returns that instance
    // afterwards.
    this.memberCenterModelProvider = DoubleCheck.provider(MemberCenterModelFactory
        .create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Two classes here share the simple name MemberCenterPresenterFactory. This one, from
    // di.provider2, takes the module and the model and yields the VipContract.Model binding, while
    // the imported one builds the presenter. The fully qualified name keeps them apart.
    this.apiServiceProvider = DoubleCheck.provider(com.bradabex.hongbao.di.provider2.MemberCenterPresenterFactory
        .create(builder.module, memberCenterModelProvider));
    this.cacheServiceProvider = DoubleCheck.provider(MemberCenterViewFactory.create(builder.module));
    // These providers have no DoubleCheck, so every get() calls the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.memberCenterPresenterProvider = DoubleCheck.provider(MemberCenterPresenterFactory
        .create(apiServiceProvider, cacheServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(MemberCenterActivity arg0) {
    // Delegates to injectActivity and ignores its return value.
    injectActivity(arg0);
  }

  @CanIgnoreReturnValue
  private MemberCenterActivity injectActivity(MemberCenterActivity instance) {
    // The first call creates the presenter together with its model and bindings. Later calls on
    // this component reuse the same presenter.
    BaseActivityMembersInjector.injectPresenter(instance, memberCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters throw NullPointerException on null, and build() throws IllegalStateException for
   * a value never set, checking the module first. For example, builder().module(m).build() fails
   * with "com.jess.arms.di.component.AppComponent must be set".
   */
  public static final class Builder {
    private MemberCenterModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(MemberCenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MemberCenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(MemberCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MemberCenterComponentImpl(this);
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. A null from the AppComponent becomes a
   * NullPointerException with the message below. The four nested providers after it follow the
   * same pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from "
              + "a non-@Nullable component method");
    }
  }
}
