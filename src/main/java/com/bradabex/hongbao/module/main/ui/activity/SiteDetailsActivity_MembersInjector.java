/*
 * Dagger members injector for SiteDetailsActivity. It holds a provider of SiteDetailsPresenter; at
 * injection it obtains a presenter and delegates to BaseActivityMembersInjector.injectPresenter
 * with the activity.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.SiteDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteDetailsActivity_MembersInjector implements MembersInjector<SiteDetailsActivity> {
    private final Provider<SiteDetailsPresenter> presenterProvider;

    public SiteDetailsActivity_MembersInjector(Provider<SiteDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SiteDetailsActivity> create(
            Provider<SiteDetailsPresenter> presenterProvider) {
        return new SiteDetailsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SiteDetailsActivity instance) {
        // Each call fetches from the provider again; the injector caches no presenter between
        // calls.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
