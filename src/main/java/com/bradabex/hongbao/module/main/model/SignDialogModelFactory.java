/*
 * Builds SignDialogModel objects for Dagger. The repository manager goes into the constructor, and
 * the provided Gson and Application are then set through SignDialogModelMembersInjector's static
 * helpers. Creating the factory does not read any provider.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignDialogModelFactory implements Factory<SignDialogModel> {
    /**
     * The providers are stored unresolved. Each one is queried once for every model that
     * provideInstance builds.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SignDialogModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call creates a new SignDialogModel, since the factory keeps no instance.
     */
    @Override
    public SignDialogModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static SignDialogModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new SignDialogModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static SignDialogModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The object must exist before the field writes below. Gson is assigned before
        // Application.
        SignDialogModel instance = new SignDialogModel(repositoryManagerProvider.get());
        SignDialogModelMembersInjector.injectGson(instance, gsonProvider.get());
        SignDialogModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path constructs the model without setting gson or application, so the caller must
     * inject them if the model needs them.
     */
    public static SignDialogModel newInstance(IRepositoryManager repositoryManager) {
        return new SignDialogModel(repositoryManager);
    }
}
