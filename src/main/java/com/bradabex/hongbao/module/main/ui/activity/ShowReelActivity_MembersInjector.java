/*
 * Wires a ShowReelPresenter into ShowReelActivity for Dagger. The provider captured at
 * construction is asked for a presenter during injectMembers, which forwards it to
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.ShowReelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowReelActivity_MembersInjector implements MembersInjector<ShowReelActivity> {
    private final Provider<ShowReelPresenter> presenterProvider;

    public ShowReelActivity_MembersInjector(Provider<ShowReelPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShowReelActivity> create(
            Provider<ShowReelPresenter> presenterProvider) {
        return new ShowReelActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShowReelActivity instance) {
        // get() is evaluated before injectPresenter runs, because Java evaluates arguments first.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
