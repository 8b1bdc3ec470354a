/*
 * Creates AboutModel objects for injection. The constructor keeps three providers, and get() hands
 * them to provideInstance. That method builds the model from the repository manager, then fills
 * its gson and application fields through the static setters of AboutModelMembersInjector. create
 * is a static shortcut to the constructor, and newInstance runs only the model's constructor.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutModelFactory implements Factory<AboutModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AboutModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AboutModel get() {
        // Every call builds a new AboutModel and asks each provider again, so any sharing of Gson
        // or Application comes from the providers themselves.
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AboutModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AboutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AboutModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        AboutModel instance = new AboutModel(repositoryManagerProvider.get());
        AboutModelMembersInjector.injectGson(instance, gsonProvider.get());
        AboutModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Sets neither gson nor application; the caller must supply them, for example through
     * AboutModelMembersInjector.injectMembers.
     */
    public static AboutModel newInstance(IRepositoryManager repositoryManager) {
        return new AboutModel(repositoryManager);
    }
}
