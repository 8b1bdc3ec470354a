/*
 * Hands a MyPocketActivity its MyPocketPresenter. create builds the injector around a Provider,
 * and injectMembers resolves it once per call and sets the result through
 * BaseActivityMembersInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.MyPocketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPocketActivityMembersInjector implements MembersInjector<MyPocketActivity> {

    private final Provider<MyPocketPresenter> presenterProvider;

    public MyPocketActivityMembersInjector(Provider<MyPocketPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyPocketActivity> create(Provider<MyPocketPresenter> presenterProvider) {
        return new MyPocketActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyPocketActivity instance) {
        // get() runs on every call, so each injected activity receives whatever its binding scope
        // yields.
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
    }

}
