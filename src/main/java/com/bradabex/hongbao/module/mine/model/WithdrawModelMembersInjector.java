/*
 * Fills the gson, application and bannerModel fields of an existing WithdrawModel. injectMembers
 * draws one value from each of its three providers and forwards it to the matching static setter.
 * WithdrawModelFactory.provideInstance uses the same setters right after construction. Each setter
 * writes its field directly with no checks.
 */
package com.bradabex.hongbao.module.mine.model;

import android.app.Application;

import com.bradabex.hongbao.module.main.model.BannerModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawModelMembersInjector implements MembersInjector<WithdrawModel> {

    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<BannerModel> bannerModelProvider;

    public WithdrawModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
        this.bannerModelProvider = bannerModelProvider;
    }

    public static MembersInjector<WithdrawModel> create(Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<BannerModel> bannerModelProvider) {
        return new WithdrawModelMembersInjector(gsonProvider, applicationProvider, bannerModelProvider);
    }

    @Override
    public void injectMembers(WithdrawModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
        // The three setters touch separate fields, so their order does not affect the end state;
        // each provider's get() runs once per call.
        injectBannerModel(instance, bannerModelProvider.get());
    }

    public static void injectGson(WithdrawModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(WithdrawModel instance, Application application) {
        instance.application = application;
    }

    /**
     * Requires a bannerModel field visible within this package; null is stored as given.
     */
    public static void injectBannerModel(WithdrawModel instance, BannerModel bannerModel) {
        instance.bannerModel = bannerModel;
    }
}
