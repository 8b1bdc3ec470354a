/*
 * Fills three presenter fields of an OthersHomepageActivity. The three Providers are stored at
 * construction and resolved only inside injectMembers, in a fixed order. The main
 * OthersHomepagePresenter goes through the base-activity helper, then a StealMoneyPresenter and a
 * CodePresenter go through this class's static setters. Those setters write package-visible fields
 * directly, so they also work without any Provider.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.OthersHomepagePresenter;
import com.bradabex.hongbao.module.task.presenter.StealMoneyPresenter;
import com.bradabex.hongbao.module.union.presenter.CodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OthersHomepageActivityMembersInjector implements MembersInjector<OthersHomepageActivity> {

    /**
     * Main presenter. The other two are extra presenters that the activity holds alongside it.
     */
    private final Provider<OthersHomepagePresenter> presenterProvider;
    private final Provider<StealMoneyPresenter> stealMoneyPresenterProvider;
    private final Provider<CodePresenter> codePresenterProvider;

    public OthersHomepageActivityMembersInjector(Provider<OthersHomepagePresenter> presenterProvider,
                                                 Provider<StealMoneyPresenter> stealMoneyPresenterProvider,
                                                 Provider<CodePresenter> codePresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.stealMoneyPresenterProvider = stealMoneyPresenterProvider;
        this.codePresenterProvider = codePresenterProvider;
    }

    public static MembersInjector<OthersHomepageActivity> create(Provider<OthersHomepagePresenter> presenterProvider,
                                                                 Provider<StealMoneyPresenter> stealMoneyPresenterProvider,
                                                                 Provider<CodePresenter> codePresenterProvider) {
        return new OthersHomepageActivityMembersInjector(presenterProvider,
                stealMoneyPresenterProvider, codePresenterProvider);
    }

    @Override
    public void injectMembers(OthersHomepageActivity instance) {
        // Each get() is called just before its own assignment. If a later provider throws, the
        // earlier fields are already set and the rest stay unset.
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectStealMoneyPresenter(instance, this.stealMoneyPresenterProvider.get());
        injectCodePresenter(instance, this.codePresenterProvider.get());
    }

    public static void injectStealMoneyPresenter(OthersHomepageActivity instance,
                                                 StealMoneyPresenter stealMoneyPresenter) {
        instance.stealMoneyPresenter = stealMoneyPresenter;
    }

    /**
     * Like injectStealMoneyPresenter, this is a direct write with no null check, so passing null
     * clears the field.
     */
    public static void injectCodePresenter(OthersHomepageActivity instance, CodePresenter codePresenter) {
        instance.codePresenter = codePresenter;
    }
}
