/*
 * Dagger members injector that gives a ScripInfoDialog its ScripInfoPresenter by passing the
 * provider's value to BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.dialog;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.ScripInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScripInfoDialogMembersInjector implements MembersInjector<ScripInfoDialog> {

    private final Provider<ScripInfoPresenter> presenterProvider;

    public ScripInfoDialogMembersInjector(Provider<ScripInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * injectProvider is the same provider that the constructor stores as presenterProvider.
     */
    public static MembersInjector<ScripInfoDialog> create(Provider<ScripInfoPresenter> injectProvider){
        return new ScripInfoDialogMembersInjector(injectProvider);
    }

    @Override
    public void injectMembers(ScripInfoDialog accountFrag) {
        // accountFrag is the ScripInfoDialog being injected; get() runs once per call.
        BaseDialogFragmentInjector.injectPresenter(accountFrag, presenterProvider.get());
    }

}
