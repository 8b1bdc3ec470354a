/*
 * Dagger factory that builds DownApkListModel in two steps. The repository manager goes to the
 * constructor, then gson and application are set through DownApkListModelMembersInjector's static
 * setters. get() delegates to provideInstance, so every call resolves each provider again and
 * returns a new model.
 */
package com.bradabex.hongbao.module.task.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownApkListModelFactory implements Factory<DownApkListModel>
{
    /**
     * Despite its name, this supplies the IRepositoryManager passed to the model constructor, not
     * a Context.
     */
    private final Provider<IRepositoryManager> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public DownApkListModelFactory(Provider<IRepositoryManager> contextProvider,
                                       Provider<Gson> gsonProvider,
                                       Provider<Application> applicationProvider)
    {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DownApkListModel get()
    {
        return provideInstance(contextProvider, gsonProvider, applicationProvider);
    }

    public static DownApkListModelFactory create(Provider<IRepositoryManager> contextProvider,
                                                     Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider)
    {
        return new DownApkListModelFactory(contextProvider, gsonProvider, applicationProvider);
    }

    public static DownApkListModel provideInstance(Provider<IRepositoryManager> contextProvider,
                                                       Provider<Gson> gsonProvider,
                                                       Provider<Application> applicationProvider)
    {
        // The instance has to exist before its fields can be assigned, so construction comes first
        // and the Gson and Application providers are read only afterwards.
        DownApkListModel instance = new DownApkListModel(contextProvider.get());
        DownApkListModelMembersInjector.injectGson(instance, gsonProvider.get());
        DownApkListModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Runs the constructor only, so gson and application stay null unless the caller injects them
     * separately.
     */
    public static DownApkListModel newInstance(IRepositoryManager repositoryManager)
    {
        return new DownApkListModel(repositoryManager);
    }
}
