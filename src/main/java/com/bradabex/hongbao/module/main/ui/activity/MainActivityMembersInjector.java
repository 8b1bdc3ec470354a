/*
 * Sets the MainActivity presenter. injectMembers gets one MainPresenter from the stored Provider
 * and assigns it through BaseActivityMembersInjector.injectPresenter, the same path the other
 * single-presenter activities here use.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {

    private final Provider<MainPresenter> presenterProvider;

    public MainActivityMembersInjector(Provider<MainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
        // Static factory, so callers see only the MembersInjector interface rather than this
        // class.
        return new MainActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }

}
