/*
 * Creates MyGoldPresenter objects with both constructor and field dependencies filled. It holds
 * six Providers: the income model and view go to the constructor, while the error handler,
 * application, app manager and CodeModel are set afterwards through MyGoldPresenterMembersInjector
 * and BaseListPresenterMembersInjector. get() and provideInstance produce fully wired presenters.
 * newInstance only constructs one, leaving every field member null, and create mirrors the
 * constructor as a static method.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.contract3.IncomeContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyGoldPresenterFactory implements Factory<MyGoldPresenter> {
  private final Provider<IncomeContract.Model> modelProvider;

  private final Provider<IncomeContract.View2> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CodeModel> codeModelProvider;

  public MyGoldPresenterFactory(Provider<IncomeContract.Model> modelProvider,
      Provider<IncomeContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.codeModelProvider = codeModelProvider;
  }

  @Override
  public MyGoldPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static MyGoldPresenter provideInstance(Provider<IncomeContract.Model> modelProvider,
      Provider<IncomeContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    // Constructor arguments are resolved before any field. If the model or view provider throws,
    // no other provider is touched.
    MyGoldPresenter instance = new MyGoldPresenter(modelProvider.get(), rootViewProvider.get());
    // The RxErrorHandler provider is read twice: once for the base list injector and once for this
    // presenter's errorHandler field.
    BaseListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyGoldPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MyGoldPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyGoldPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // CodeModel is a dependency that the follow-list and treasure factories in this package do not
    // supply. It is set last, so the constructor cannot see it.
    MyGoldPresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
    return instance;
  }

  public static MyGoldPresenterFactory create(Provider<IncomeContract.Model> modelProvider,
      Provider<IncomeContract.View2> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider, Provider<CodeModel> codeModelProvider) {
    return new MyGoldPresenterFactory(modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
  }

  public static MyGoldPresenter newInstance(IncomeContract.Model model,
      IncomeContract.View2 rootView) {
    return new MyGoldPresenter(model, rootView);
  }
}
