/*
 * Builds AgreementClauseModel objects for Dagger. The repository manager is passed to the
 * constructor, and the provided Gson and Application are then set through
 * AgreementClauseModelMembersInjector's static helpers. None of the three providers is read until
 * get() is called.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementClauseModelFactory implements Factory<AgreementClauseModel> {
    /**
     * These fields keep the providers unresolved. Each provider's get() runs once for every model
     * that provideInstance builds.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AgreementClauseModelFactory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new model on each call because no result is cached here, so callers never share an
     * instance through this method alone.
     */
    @Override
    public AgreementClauseModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static AgreementClauseModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new AgreementClauseModelFactory(
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider);
    }

    public static AgreementClauseModel provideInstance(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        // The object has to exist before its fields can be set, so construction comes first. The
        // Gson injection happens before the Application injection.
        AgreementClauseModel instance = new AgreementClauseModel(repositoryManagerProvider.get());
        AgreementClauseModelMembersInjector.injectGson(instance, gsonProvider.get());
        AgreementClauseModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * This path only constructs the model, leaving mGson and mApplication unset. A caller relying
     * on them must run the two inject helpers afterwards.
     */
    public static AgreementClauseModel newInstance(IRepositoryManager repositoryManager) {
        return new AgreementClauseModel(repositoryManager);
    }
}
