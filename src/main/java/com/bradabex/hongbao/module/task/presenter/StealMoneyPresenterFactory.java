/*
 * Dagger factory that builds StealMoneyPresenter from five providers. The model and View2 go to
 * the constructor, and then the error handler, Application and AppManager are injected. Unlike the
 * list presenter, all three fields are declared on StealMoneyPresenter itself, so every setter
 * comes from StealMoneyPresenterMembersInjector. get() delegates to provideInstance, so each call
 * produces a new presenter with freshly resolved dependencies.
 */
package com.bradabex.hongbao.module.task.presenter;

import android.app.Application;

import com.bradabex.hongbao.task.downapk.contract.HomepageContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StealMoneyPresenterFactory implements Factory<StealMoneyPresenter> {
    /**
     * Supplies the HomepageContract.Model passed as the presenter's first constructor argument.
     */
    private final Provider<HomepageContract.Model> contractModelProvider;
    private final Provider<HomepageContract.View2> contractViewProvider;
    /**
     * Used after construction to fill the presenter's own errorHandler field.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> sharedHelperProvider;

    public StealMoneyPresenterFactory(Provider<HomepageContract.Model> contractModelProvider,
                                      Provider<HomepageContract.View2> contractViewProvider,
                                      Provider<RxErrorHandler> errorHandlerProvider,
                                      Provider<Application> applicationProvider,
                                      Provider<AppManager> sharedHelperProvider) {
        this.contractModelProvider = contractModelProvider;
        this.contractViewProvider = contractViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.sharedHelperProvider = sharedHelperProvider;
    }

    @Override
    public StealMoneyPresenter get() {
        return provideInstance(
                contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, sharedHelperProvider);
    }

    /**
     * Static entry point that only stores the providers. Nothing is resolved until get() is
     * called.
     */
    public static StealMoneyPresenterFactory create(Provider<HomepageContract.Model> contractModelProvider,
                                                    Provider<HomepageContract.View2> contractViewProvider,
                                                    Provider<RxErrorHandler> errorHandlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<AppManager> sharedHelperProvider) {
        return new StealMoneyPresenterFactory(
                contractModelProvider,
                contractViewProvider,
                errorHandlerProvider,
                applicationProvider,
                sharedHelperProvider);
    }

    public static StealMoneyPresenter provideInstance(Provider<HomepageContract.Model> contractModelProvider,
                                                      Provider<HomepageContract.View2> contractViewProvider,
                                                      Provider<RxErrorHandler> errorHandlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<AppManager> sharedHelperProvider) {
        // Model and view are needed by the constructor, which passes them to super, so they are
        // resolved before any field.
        StealMoneyPresenter instance =
                new StealMoneyPresenter(contractModelProvider.get(), contractViewProvider.get());
        // The order is errorHandler, then application, then sharedHelper, matching injectMembers
        // in StealMoneyPresenterMembersInjector.
        StealMoneyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        StealMoneyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        StealMoneyPresenterMembersInjector.injectSharedHelper(instance, sharedHelperProvider.get());
        return instance;
    }

    /**
     * Constructs without field injection. errorHandler, application and sharedHelper stay null
     * unless the caller sets them.
     */
    public static StealMoneyPresenter newInstance(HomepageContract.Model model, HomepageContract.View2 view) {
        return new StealMoneyPresenter(model, view);
    }
}
