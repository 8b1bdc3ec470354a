/*
 * Gives PublishActivity both its PublishPresenter and a MapPresenter. injectMembers resolves the
 * two stored Providers in turn. The first is set through BaseActivityMembersInjector and the
 * second through injectMapPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishActivityMembersInjector implements MembersInjector<PublishActivity> {

    private final Provider<PublishPresenter> presenterProvider;
    private final Provider<MapPresenter> mapPresenterProvider;

    public PublishActivityMembersInjector(Provider<PublishPresenter> presenterProvider,
                                          Provider<MapPresenter> mapPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.mapPresenterProvider = mapPresenterProvider;
    }

    public static MembersInjector<PublishActivity> create(Provider<PublishPresenter> presenterProvider,
                                                          Provider<MapPresenter> mapPresenterProvider) {
        return new PublishActivityMembersInjector(presenterProvider,
                mapPresenterProvider);
    }

    @Override
    public void injectMembers(PublishActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        // The MapPresenter is resolved separately from the PublishPresenter, with each Provider
        // supplying its own instance.
        injectMapPresenter(instance, this.mapPresenterProvider.get());
    }

    /**
     * Writes the activity's mMapPresenter field. The add-location injector has the same field name
     * and setter shape, each bound to its own activity type.
     */
    public static void injectMapPresenter(PublishActivity instance, MapPresenter mMapPresenter) {
        instance.mMapPresenter = mMapPresenter;
    }
}
