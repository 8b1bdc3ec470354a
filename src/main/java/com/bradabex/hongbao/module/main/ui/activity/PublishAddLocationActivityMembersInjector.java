/*
 * Fills a PublishAddLocationActivity with a PublishAddLocationPresenter and a MapPresenter. Both
 * Providers are held from create. injectMembers calls get() on each in that order, passing the
 * first to the base-activity helper and the second to injectMapPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.MapPresenter;
import com.bradabex.hongbao.module.main.presenter.PublishAddLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishAddLocationActivityMembersInjector implements MembersInjector<PublishAddLocationActivity> {

    private final Provider<PublishAddLocationPresenter> presenterProvider;
    /**
     * Separate from presenterProvider. Whether it yields the same MapPresenter that
     * PublishActivity receives depends on its binding scope.
     */
    private final Provider<MapPresenter> mapPresenterProvider;

    public PublishAddLocationActivityMembersInjector(Provider<PublishAddLocationPresenter> presenterProvider,
                                                     Provider<MapPresenter> mapPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.mapPresenterProvider = mapPresenterProvider;
    }

    public static MembersInjector<PublishAddLocationActivity> create(Provider<PublishAddLocationPresenter> presenterProvider,
                                                                     Provider<MapPresenter> mapPresenterProvider) {
        return new PublishAddLocationActivityMembersInjector(presenterProvider,
                mapPresenterProvider);
    }

    @Override
    public void injectMembers(PublishAddLocationActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectMapPresenter(instance, this.mapPresenterProvider.get());
    }

    /**
     * Direct assignment to the package-visible mMapPresenter. It is static, so it needs no
     * injector instance and accepts any MapPresenter, null included.
     */
    public static void injectMapPresenter(PublishAddLocationActivity instance,
                                          MapPresenter mMapPresenter) {
        instance.mMapPresenter = mMapPresenter;
    }
}
