/*
 * Fills the presenter of a GameCenterActivity. create and the constructor only store the Provider,
 * and nothing is resolved until injectMembers. That method calls get() once per activity and
 * passes the GameCenterPresenter to BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.GameCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameCenterActivityMembersInjector implements MembersInjector<GameCenterActivity> {

    private final Provider<GameCenterPresenter> presenterProvider;

    public GameCenterActivityMembersInjector(Provider<GameCenterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GameCenterActivity> create(Provider<GameCenterPresenter> presenterProvider) {
        return new GameCenterActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GameCenterActivity instance) {
        // Whether this presenter is new or shared depends on the scope of the Provider's binding.
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }

}
