/*
 * Injects three fields into a CommunityModel that is already built: gson, application and
 * bannerModel, each taken from its own Dagger provider. injectMembers reads the providers in the
 * order Gson, Application, BannerModel, and the static helpers let callers set any field alone.
 */
package com.bradabex.hongbao.module.main.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityModelMembersInjector implements MembersInjector<CommunityModel> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Unlike the two-field injectors, this one also carries a BannerModel provider. Whether
     * repeated calls return the same BannerModel depends on how that provider is bound.
     */
    private final Provider<BannerModel> bannerModelProvider;

    public CommunityModelMembersInjector(
            Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
            Provider<BannerModel> bannerModelProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.bannerModelProvider = bannerModelProvider;
    }

    public static MembersInjector<CommunityModel> create(Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider,
            Provider<BannerModel> bannerModelProvider) {
        return new CommunityModelMembersInjector(gsonProvider, applicationProvider,
                bannerModelProvider);
    }

    /**
     * Every call pulls fresh values from all three providers and overwrites the fields. The
     * bannerModel is therefore whatever the provider returns at that moment.
     */
    @Override
    public void injectMembers(CommunityModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectBannerModel(instance, bannerModelProvider.get());
    }

    public static void injectGson(CommunityModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(
            CommunityModel instance, Application application) {
        instance.application = application;
    }

    /**
     * Assigns the reference as given. A null instance throws NullPointerException, while a null
     * bannerModel is stored unchanged.
     */
    public static void injectBannerModel(
            CommunityModel instance, BannerModel bannerModel) {
        instance.bannerModel = bannerModel;
    }
}
