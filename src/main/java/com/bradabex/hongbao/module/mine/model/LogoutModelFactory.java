/*
 * Makes LogoutModel objects. The constructor stores three providers; get() hands them to
 * provideInstance, which builds the model from the repository manager. It then injects gson and
 * application through LogoutModelMembersInjector's static setters. create builds a factory from
 * the providers, and newInstance returns a model with no field injection.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutModelFactory implements Factory<LogoutModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LogoutModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LogoutModel get() {
        // No caching: every call constructs a new LogoutModel and queries all three providers
        // again.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static LogoutModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LogoutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static LogoutModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        LogoutModel instance = new LogoutModel(repositoryManagerProvider.get());
        LogoutModelMembersInjector.injectGson(instance, gsonProvider.get());
        LogoutModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Returns a model whose gson and application have not been assigned by this code; a separate
     * injectMembers call can supply them.
     */
    public static LogoutModel newInstance(IRepositoryManager repositoryManager) {
        return new LogoutModel(repositoryManager);
    }
}
