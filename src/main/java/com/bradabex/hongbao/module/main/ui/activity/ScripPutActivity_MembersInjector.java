/*
 * Dagger members injector that gives ScripPutActivity its ScripPutPresenter. The provider held
 * since construction is queried inside injectMembers, and the result goes to
 * BaseActivityMembersInjector.injectPresenter along with the activity.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.ScripPutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScripPutActivity_MembersInjector implements MembersInjector<ScripPutActivity> {
    private final Provider<ScripPutPresenter> presenterProvider;

    public ScripPutActivity_MembersInjector(Provider<ScripPutPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScripPutActivity> create(
            Provider<ScripPutPresenter> presenterProvider) {
        // The static factory returns the MembersInjector interface type, so callers do not depend
        // on this concrete class.
        return new ScripPutActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ScripPutActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
