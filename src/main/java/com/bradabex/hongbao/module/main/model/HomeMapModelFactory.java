/*
 * Builds HomeMapModel objects for Dagger from five providers. provideInstance constructs the model
 * with a repository manager, then passes a Gson, an Application, a MineModel and a BannerModel to
 * HomeMapModelMembersInjector's static inject methods. get() simply forwards the stored providers,
 * so each call returns a new HomeMapModel. Its MineModel and BannerModel are whatever those
 * providers return at that moment.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMapModelFactory implements Factory<HomeMapModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * This field and the next supply the MineModel and BannerModel that the home map model
     * receives alongside its basic dependencies.
     */
    private final Provider<MineModel> mineModelProvider;

    private final Provider<BannerModel> bannerModelProvider;

    public HomeMapModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
            Provider<MineModel> mineModelProvider, Provider<BannerModel> bannerModelProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.mineModelProvider = mineModelProvider;
        this.bannerModelProvider = bannerModelProvider;
    }

    public static HomeMapModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider, Provider<MineModel> mineModelProvider,
            Provider<BannerModel> bannerModelProvider) {
        return new HomeMapModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, mineModelProvider, bannerModelProvider);
    }

    public static HomeMapModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
            Provider<MineModel> mineModelProvider, Provider<BannerModel> bannerModelProvider) {
        // The four inject calls run only after construction, in the order gson, application,
        // mineModel, bannerModel. Each provider's get() is called once.
        HomeMapModel instance = new HomeMapModel(repositoryManagerProvider.get());
        HomeMapModelMembersInjector.injectGson(instance, gsonProvider.get());
        HomeMapModelMembersInjector.injectApplication(instance, applicationProvider.get());
        HomeMapModelMembersInjector.injectMineModel(instance, mineModelProvider.get());
        HomeMapModelMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
        return instance;
    }

    /**
     * Calls the constructor only. None of the four field values, including the MineModel and
     * BannerModel, is supplied here.
     */
    public static HomeMapModel newInstance(IRepositoryManager repositoryManager) {
        return new HomeMapModel(repositoryManager);
    }

    @Override
    public HomeMapModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider, mineModelProvider, bannerModelProvider);
    }
}
