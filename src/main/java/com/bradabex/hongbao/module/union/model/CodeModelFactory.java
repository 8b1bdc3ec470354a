/*
 * Builds CodeModel instances for the dependency graph: get() delegates to provideInstance, which
 * constructs the model from the repository manager and then sets its gson, application, TTAdModel
 * and GDTAdModel fields through CodeModelMembersInjector's static setters. The five providers are
 * stored at construction and are first asked for values in get(). newInstance takes only the
 * repository manager and sets none of those fields.
 */
package com.bradabex.hongbao.module.union.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new CodeModel and fills its injected fields (gson,
 * application and the two network models). Nothing is cached here.
 */
public final class CodeModelFactory implements Factory<CodeModel> {
    /**
     * Passed to the CodeModel constructor; the other four providers feed field injection after
     * construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<TTAdModel> ttAdModelProvider;
    private final Provider<GDTAdModel> gdtAdModelProvider;

    public CodeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                            Provider<Application> applicationProvider, Provider<TTAdModel> ttAdModelProvider,
                            Provider<GDTAdModel> gdtAdModelProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.ttAdModelProvider = ttAdModelProvider;
        this.gdtAdModelProvider = gdtAdModelProvider;
    }

    @Override
    public CodeModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider, ttAdModelProvider,
                gdtAdModelProvider);
    }

    /**
     * Static entry used to wire the factory; it only stores the providers and resolves nothing
     * until get() is called.
     */
    public static CodeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                                          Provider<Application> applicationProvider, Provider<TTAdModel> ttAdModelProvider,
                                          Provider<GDTAdModel> gdtAdModelProvider) {
        return new CodeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, ttAdModelProvider,
                gdtAdModelProvider);
    }

    /**
     * Construction comes first because the setters write into an existing instance; each
     * provider's get() is called exactly once here, so whether a call yields a shared or a fresh
     * object depends on that provider's own scoping.
     */
    public static CodeModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
                                            Provider<Application> applicationProvider, Provider<TTAdModel> ttAdModelProvider,
                                            Provider<GDTAdModel> gdtAdModelProvider) {
        CodeModel instance = new CodeModel(repositoryManagerProvider.get());
        CodeModelMembersInjector.injectGson(instance, gsonProvider.get());
        CodeModelMembersInjector.injectApplication(instance, applicationProvider.get());
        CodeModelMembersInjector.injectTtAdModel(instance, ttAdModelProvider.get());
        CodeModelMembersInjector.injectGdtAdModel(instance, gdtAdModelProvider.get());
        return instance;
    }

    /**
     * Builds the model without field injection; the constructor makes its own network models.
     */
    public static CodeModel newInstance(IRepositoryManager repositoryManager) {
        return new CodeModel(repositoryManager);
    }
}
