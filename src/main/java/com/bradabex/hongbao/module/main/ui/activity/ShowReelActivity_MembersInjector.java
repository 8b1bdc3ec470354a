package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.ShowReelPresenter;

import h.g_2;

import javax.inject.Provider;

/**
 * Same shape as the other single-presenter injectors: one provider in, one presenter handed to the
 * base-activity helper per call.
 */
public final class ShowReelActivity_MembersInjector implements g_2<ShowReelActivity> {
    private final Provider<ShowReelPresenter> presenterProvider;

    public ShowReelActivity_MembersInjector(Provider<ShowReelPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<ShowReelActivity> create(
            Provider<ShowReelPresenter> presenterProvider) {
        return new ShowReelActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void a(ShowReelActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
