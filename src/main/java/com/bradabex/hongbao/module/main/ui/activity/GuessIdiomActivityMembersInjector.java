/*
 * Injects a GuessIdiomPresenter into a GuessIdiomActivity through the common base-activity helper.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.GuessIdiomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuessIdiomActivityMembersInjector implements MembersInjector<GuessIdiomActivity> {

    private final Provider<GuessIdiomPresenter> presenterProvider;

    public GuessIdiomActivityMembersInjector(Provider<GuessIdiomPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GuessIdiomActivity> create(Provider<GuessIdiomPresenter> presenterProvider) {
        return new GuessIdiomActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GuessIdiomActivity instance) {
        // The Provider is asked here, at injection time, not when the injector is built. A
        // provider that fails therefore fails only while the activity is being set up.
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }

}
