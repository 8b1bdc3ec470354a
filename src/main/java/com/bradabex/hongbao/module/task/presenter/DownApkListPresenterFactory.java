/*
 * Dagger factory that assembles DownApkListPresenter in two stages. The model and list view from
 * their providers go to the constructor, and then three fields are injected. The RxErrorHandler
 * goes through BaseListPresenterMembersInjector because DownApkListPresenter declares no such
 * field itself, while application and sharedHelper go through DownApkListPresenterMembersInjector.
 * get() delegates to provideInstance, so each call resolves all five providers again and returns a
 * separate presenter.
 */
package com.bradabex.hongbao.module.task.presenter;

import android.app.Application;

import com.bradabex.hongbao.app.list.BaseListPresenterMembersInjector;
import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.task.downapk.contract.DownApkContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownApkListPresenterFactory implements Factory<DownApkListPresenter>
{
    /**
     * Supplies the DownApkContract.Model that becomes the presenter's first constructor argument.
     */
    private final Provider<DownApkContract.Model> contractModelProvider;
    private final Provider<DownApkContract.ListView<Task>> viewProvider;
    /**
     * Read only after construction, to fill the error handler used by the base list presenter.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> sharedHelperProvider;

    public DownApkListPresenterFactory(Provider<DownApkContract.Model> contractModelProvider,
                                           Provider<DownApkContract.ListView<Task>> viewProvider,
                                           Provider<RxErrorHandler> errorHandlerProvider,
                                           Provider<Application> applicationProvider,
                                           Provider<AppManager> sharedHelperProvider)
    {
        this.contractModelProvider = contractModelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.sharedHelperProvider = sharedHelperProvider;
    }

    @Override
    public DownApkListPresenter get()
    {
        return provideInstance(
                contractModelProvider, viewProvider, errorHandlerProvider, applicationProvider, sharedHelperProvider);
    }

    /**
     * Only wraps the five providers. None of them is resolved until get() is called.
     */
    public static DownApkListPresenterFactory create(Provider<DownApkContract.Model> contractModelProvider,
                                                         Provider<DownApkContract.ListView<Task>> viewProvider,
                                                         Provider<RxErrorHandler> errorHandlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<AppManager> sharedHelperProvider)
    {
        return new DownApkListPresenterFactory(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                sharedHelperProvider);
    }

    public static DownApkListPresenter provideInstance(Provider<DownApkContract.Model> contractModelProvider,
                                                           Provider<DownApkContract.ListView<Task>> viewProvider,
                                                           Provider<RxErrorHandler> errorHandlerProvider,
                                                           Provider<Application> applicationProvider,
                                                           Provider<AppManager> sharedHelperProvider)
    {
        // The constructor passes model and view to super, so both must be resolved before the
        // presenter exists. Field injection can only follow.
        DownApkListPresenter instance =
                new DownApkListPresenter(contractModelProvider.get(), viewProvider.get());
        // The base-class field is set first and this class's own fields after it, the same order
        // that DownApkListPresenterMembersInjector.injectMembers uses.
        BaseListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        DownApkListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        DownApkListPresenterMembersInjector.injectSharedHelper(instance, sharedHelperProvider.get());
        return instance;
    }

    /**
     * Bypasses field injection, so the error handler, application and sharedHelper all remain
     * unset on the returned presenter.
     */
    public static DownApkListPresenter newInstance(DownApkContract.Model model, DownApkContract.ListView<Task> view) {
        return new DownApkListPresenter(model, view);
    }
}
