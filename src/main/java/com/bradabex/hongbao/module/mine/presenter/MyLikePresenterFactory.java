/*
 * Creates MyLikePresenter objects from BlankContract model and view providers together with
 * error-handler, application and manager providers. get() hands all five providers to
 * provideInstance. That method constructs the presenter and then sets its other fields through
 * MyLikePresenterMembersInjector's static methods. create returns a factory over the given
 * providers, and newInstance runs the constructor alone.
 */
package com.bradabex.hongbao.module.mine.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract3.BlankContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyLikePresenterFactory implements Factory<MyLikePresenter> {

  /**
   * The model and view are BlankContract types, so the bindings that feed this factory must supply
   * BlankContract.Model and BlankContract.View2.
   */
  private final Provider<BlankContract.Model> model;
  private final Provider<BlankContract.View2> view;
  private final Provider<RxErrorHandler> rxErrorHandler;
  private final Provider<Application> application;
  private final Provider<AppManager> repositoryManager;

  public MyLikePresenterFactory(
      Provider<BlankContract.Model> model,
      Provider<BlankContract.View2> view,
      Provider<RxErrorHandler> rxErrorHandler,
      Provider<Application> application,
      Provider<AppManager> repositoryManager) {
    this.model = model;
    this.view = view;
    this.rxErrorHandler = rxErrorHandler;
    this.application = application;
    this.repositoryManager = repositoryManager;
  }


  @Override
    public MyLikePresenter get() {
    // Each call constructs a fresh presenter, since provideInstance never reuses an earlier
    // instance.
    return provideInstance(model, view, rxErrorHandler, application, repositoryManager);
  }

    public static MyLikePresenterFactory create(Provider<BlankContract.Model> model,
                                                        Provider<BlankContract.View2> view,
                                                        Provider<RxErrorHandler> rxErrorHandler,
                                                        Provider<Application> application,
                                                        Provider<AppManager> repositoryManager) {
    return new MyLikePresenterFactory(
        model, view, rxErrorHandler, application, repositoryManager);
  }


    public static MyLikePresenter provideInstance(Provider<BlankContract.Model> model,
                                                          Provider<BlankContract.View2> view,
                                                          Provider<RxErrorHandler> rxErrorHandler,
                                                          Provider<Application> application,
                                                          Provider<AppManager> repositoryManager) {
        // The constructor takes only the model and view. The injected fields are written
        // afterwards, so the constructor sees them before they are set.
        MyLikePresenter instance = new MyLikePresenter(model.get(), view.get());
    // This stores the handler in the presenter's errorHandler field. No base-list setter is called
    // for this presenter.
    MyLikePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandler.get());
    MyLikePresenterMembersInjector.injectApplication(instance, application.get());
    MyLikePresenterMembersInjector.injectRepositoryManager(instance, repositoryManager.get());
    return instance;
  }


    /**
     * Only the constructor runs here. The error handler, application and manager stay as the
     * constructor leaves them until a caller injects them.
     */
    public static MyLikePresenter newInstance(BlankContract.Model model, BlankContract.View2 view) {
    return new MyLikePresenter(model, view);
  }
}
