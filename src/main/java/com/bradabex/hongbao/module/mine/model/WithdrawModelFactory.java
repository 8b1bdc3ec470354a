/*
 * Produces WithdrawModel objects from four providers: repository manager, Gson, Application and a
 * BannerModel from the main module. get() hands them to provideInstance, which constructs the
 * model with the repository manager. It then injects gson, application and bannerModel through
 * WithdrawModelMembersInjector's static setters. create builds a factory from the providers, while
 * newInstance performs construction only.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawModelFactory implements Factory<WithdrawModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;
    /**
     * The extra dependency compared with most models in this package; it is read afresh for every
     * model built.
     */
    private final Provider<BannerModel> bannerModelProvider;

    public WithdrawModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.bannerModelProvider = bannerModelProvider;
    }

    @Override
    public WithdrawModel get() {
        // A new WithdrawModel comes back on every call, with all four providers consulted again.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
    }

    public static WithdrawModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
        return new WithdrawModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
    }

    public static WithdrawModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
        // The three field setters depend on this finished instance, so construction must come
        // first, and the constructor cannot use the injected BannerModel.
        WithdrawModel instance = new WithdrawModel(repositoryManagerProvider.get());
        WithdrawModelMembersInjector.injectGson(instance, gsonProvider.get());
        WithdrawModelMembersInjector.injectApplication(instance, applicationProvider.get());
        WithdrawModelMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
        return instance;
    }

    /**
     * Leaves gson, application and bannerModel unassigned by this code; a later
     * WithdrawModelMembersInjector.injectMembers call can supply them.
     */
    public static WithdrawModel newInstance(IRepositoryManager repositoryManager) {
        return new WithdrawModel(repositoryManager);
    }
}
