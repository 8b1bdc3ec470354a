/*
 * Builds GetFriendHelpModel objects for Dagger. The repository manager goes into the constructor,
 * then Gson and Application are set as fields through the static methods of
 * GetFriendHelpModelMembersInjector. get() runs this whole path on every call, so each call yields
 * a new instance, while newInstance runs only the constructor and leaves both fields unset.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFriendHelpModelFactory implements Factory<GetFriendHelpModel> {

    private final Provider<IRepositoryManager> baseModelProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public GetFriendHelpModelFactory(
            Provider<IRepositoryManager> baseModelProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider
    ) {
        this.baseModelProvider = baseModelProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The repositoryManagerProvider passed here is stored as baseModelProvider, and its value is
     * what the constructor receives.
     */
    public static GetFriendHelpModelFactory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new GetFriendHelpModelFactory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Construction must come before field injection because the inject methods write into the
     * instance just made; each of the three providers is read once per call.
     */
    public static GetFriendHelpModel provideInstance(
            Provider<IRepositoryManager> baseModelProvider, Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        GetFriendHelpModel instance = new GetFriendHelpModel(baseModelProvider.get());
        GetFriendHelpModelMembersInjector.injectGson(instance, gsonProvider.get());
        GetFriendHelpModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static GetFriendHelpModel newInstance(IRepositoryManager repositoryManager) {
        return new GetFriendHelpModel(repositoryManager);
    }

    @Override
    public GetFriendHelpModel get() {
        return provideInstance(baseModelProvider, gsonProvider, applicationProvider);
    }
}
