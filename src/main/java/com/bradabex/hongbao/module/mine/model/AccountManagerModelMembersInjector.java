/*
 * Sets gson and application on an AccountManagerModel that is already built. injectMembers reads
 * each stored provider once per call and routes the values through the two static setters.
 * AccountManagerModelFactory.provideInstance uses the same setters after it constructs a model.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerModelMembersInjector implements MembersInjector<AccountManagerModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountManagerModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * The return type is the MembersInjector interface, so callers holding the result see only
     * injectMembers.
     */
    public static MembersInjector<AccountManagerModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountManagerModelMembersInjector(gsonProvider, applicationProvider);
    }

    @Override
    public void injectMembers(AccountManagerModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(AccountManagerModel instance, Gson gson) {
        // Plain field write with no checks, so a null Gson is stored as given.
        instance.gson = gson;
    }

    public static void injectApplication(AccountManagerModel instance, Application application) {
        instance.application = application;
    }
}
