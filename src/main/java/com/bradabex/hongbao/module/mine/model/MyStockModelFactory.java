/*
 * Builds MyStockModel objects from four providers: repository manager, Gson, Application and a
 * BannerModel from the main module. get() sends them to provideInstance, which constructs the
 * model with the repository manager. It then sets gson, application and bannerModel in that order
 * through MyStockModelMembersInjector's static setters. create wraps the providers, and
 * newInstance leaves all three fields to the caller.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStockModelFactory implements Factory<MyStockModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BannerModel> bannerModelProvider;

    public MyStockModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.bannerModelProvider = bannerModelProvider;
    }

    @Override
    public MyStockModel get() {
        // Every call yields a new MyStockModel, and bannerModelProvider is queried each time;
        // whether models share a BannerModel depends on that provider.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
    }

    public static MyStockModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
        return new MyStockModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, bannerModelProvider);
    }

    public static MyStockModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
        // The constructor only receives the repository manager, so the BannerModel is not
        // available until the setter below runs.
        MyStockModel instance = new MyStockModel(repositoryManagerProvider.get());
        MyStockModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyStockModelMembersInjector.injectApplication(instance, applicationProvider.get());
        MyStockModelMembersInjector.injectBannerModel(instance, bannerModelProvider.get());
        return instance;
    }

    /**
     * None of the three injectable fields is set here, bannerModel included;
     * MyStockModelMembersInjector.injectMembers can fill them later.
     */
    public static MyStockModel newInstance(IRepositoryManager repositoryManager) {
        return new MyStockModel(repositoryManager);
    }
}
