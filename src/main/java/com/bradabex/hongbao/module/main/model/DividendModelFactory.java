/*
 * Supplies DividendModel objects to Dagger. get() passes four stored providers to provideInstance,
 * which constructs the model with a repository manager. It then fills gson, application and
 * codeModel through DividendModelInjector's static helpers. Each call produces a separate model,
 * while its CodeModel is whatever codeModelProvider returns at that moment.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.bradabex.hongbao.module.union.model.CodeModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DividendModelFactory implements Factory<DividendModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Supplies the CodeModel from the union module that each new DividendModel receives as a
     * field.
     */
    private final Provider<CodeModel> codeModelProvider;

    public DividendModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
            Provider<CodeModel> codeModelProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.codeModelProvider = codeModelProvider;
    }

    public static DividendModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
            Provider<CodeModel> codeModelProvider) {
        return new DividendModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, codeModelProvider);
    }

    public static DividendModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
            Provider<CodeModel> codeModelProvider) {
        // The model must exist before the three field assignments. They run in the fixed order
        // gson, application, codeModel.
        DividendModel instance = new DividendModel(repositoryManagerProvider.get());
        DividendModelInjector.injectGson(instance, gsonProvider.get());
        DividendModelInjector.injectApplication(instance, applicationProvider.get());
        DividendModelInjector.injectCodeModel(instance, codeModelProvider.get());
        return instance;
    }

    /**
     * Builds only through the constructor. None of the three fields, including codeModel, is
     * injected here.
     */
    public static DividendModel newInstance(IRepositoryManager repositoryManager) {
        return new DividendModel(repositoryManager);
    }

    @Override
    public DividendModel get() {
        return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider, codeModelProvider);
    }
}
