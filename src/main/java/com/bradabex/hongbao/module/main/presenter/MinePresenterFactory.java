/*
 * Supplies MinePresenter objects built from a UserInfoContract model and view, and gives them an
 * extra CodeModel as a field. get() forwards all six stored providers to provideInstance.
 * provideInstance constructs the presenter and then runs four MinePresenterMembersInjector
 * setters: error handler, Application, AppManager and, last, CodeModel. newInstance creates the
 * presenter with only the constructor arguments, so none of those four fields is assigned there.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.UserInfoContract;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterFactory implements Factory<MinePresenter> {
    private final Provider<UserInfoContract.Model> modelProvider;

    private final Provider<UserInfoContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Source of the CodeModel. Unlike the UserInfoContract model, it reaches the presenter as a
     * field rather than through the constructor.
     */
    private final Provider<CodeModel> codeModelProvider;

    /**
     * Only records the six providers. Each of them is first queried when provideInstance runs.
     */
    public MinePresenterFactory(Provider<UserInfoContract.Model> modelProvider,
                                Provider<UserInfoContract.View2> viewProvider,
                                Provider<RxErrorHandler> errorHandlerProvider,
                                Provider<Application> applicationProvider,
                                Provider<AppManager> appManagerProvider,
                                Provider<CodeModel> codeModelProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.codeModelProvider = codeModelProvider;
    }

    public static MinePresenterFactory create(Provider<UserInfoContract.Model> modelProvider,
                                              Provider<UserInfoContract.View2> viewProvider,
                                              Provider<RxErrorHandler> errorHandlerProvider,
                                              Provider<Application> applicationProvider,
                                              Provider<AppManager> appManagerProvider,
                                              Provider<CodeModel> codeModelProvider) {
        return new MinePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
    }

    public static MinePresenter provideInstance(Provider<UserInfoContract.Model> modelProvider,
                                                Provider<UserInfoContract.View2> viewProvider,
                                                Provider<RxErrorHandler> errorHandlerProvider,
                                                Provider<Application> applicationProvider,
                                                Provider<AppManager> appManagerProvider,
                                                Provider<CodeModel> codeModelProvider) {
        // The two constructor arguments are resolved first, model before view. The injected fields
        // are filled in only after construction completes.
        MinePresenter instance = new MinePresenter(modelProvider.get(), viewProvider.get());
        MinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        // CodeModel is set after the three framework fields. From this point the presenter holds
        // two models: the UserInfoContract one from the constructor and this one as a field.
        MinePresenterMembersInjector.injectCodeModel(instance, codeModelProvider.get());
        return instance;
    }

    /**
     * Gives a presenter without errorHandler, mApplication, mAppManager or mCodeModel. The caller
     * must inject those before the presenter uses them.
     */
    public static MinePresenter newInstance(UserInfoContract.Model model,
                                            UserInfoContract.View2 view) {
        return new MinePresenter(model, view);
    }

    @Override
    public MinePresenter get() {
        // All six providers are passed through, so each call builds and injects a separate
        // MinePresenter.
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider, codeModelProvider);
    }
}
