/*
 * Builds CommonDialogPresenter objects for Dagger from one javax.inject.Provider per dependency,
 * and asks those providers for values only when a presenter is requested. get() passes the stored
 * providers to provideInstance. provideInstance constructs the presenter from the AccountContract
 * model and view, then sets its error handler, Application and AppManager fields through the
 * static setters of CommonDialogPresenterMembersInjector. newInstance does only the constructor
 * step, so its caller must set those three fields itself.
 */
package com.bradabex.hongbao.module.main.presenter;

import android.app.Application;

import com.bradabex.hongbao.contract2.AccountContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonDialogPresenterFactory implements Factory<CommonDialogPresenter> {
    /**
     * The model that becomes the presenter's first constructor argument. The provider is queried
     * only inside provideInstance, so no model is produced until a presenter is actually built.
     */
    private final Provider<AccountContract.Model> modelProvider;

    private final Provider<AccountContract.View2> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the five providers and resolves none of them, so building the factory never
     * creates a model, view or handler.
     */
    public CommonDialogPresenterFactory(Provider<AccountContract.Model> modelProvider,
                                        Provider<AccountContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
                                        Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static CommonDialogPresenterFactory create(Provider<AccountContract.Model> modelProvider,
                                                      Provider<AccountContract.View2> viewProvider,
                                                      Provider<RxErrorHandler> errorHandlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<AppManager> appManagerProvider) {
        return new CommonDialogPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }

    public static CommonDialogPresenter provideInstance(Provider<AccountContract.Model> modelProvider,
                                                        Provider<AccountContract.View2> viewProvider,
                                                        Provider<RxErrorHandler> errorHandlerProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<AppManager> appManagerProvider) {
        // Construction comes first and the fields are assigned afterwards. Anything the
        // presenter's constructor does therefore cannot see errorHandler, application or
        // appManager.
        CommonDialogPresenter instance = new CommonDialogPresenter(modelProvider.get(), viewProvider.get());
        CommonDialogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CommonDialogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CommonDialogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Runs only the constructor. errorHandler, application and appManager are left unassigned
     * until a members injector is applied to the result.
     */
    public static CommonDialogPresenter newInstance(AccountContract.Model model,
                                                    AccountContract.View2 view) {
        return new CommonDialogPresenter(model, view);
    }

    @Override
    public CommonDialogPresenter get() {
        // provideInstance always calls new, so every get() returns a distinct presenter. Any
        // sharing of one presenter has to be arranged by whoever holds this factory.
        return provideInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
    }
}
