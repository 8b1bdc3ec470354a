/*
 * Fills a FeedAppDownloadFragment's presenter by fetching a FeedAppDownloadPresenter from the
 * stored provider and handing it to BaseDialogFragmentInjector.injectPresenter.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.app.base.BaseDialogFragmentInjector;
import com.bradabex.hongbao.module.main.presenter.FeedAppDownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedAppDownloadFragmentInjector implements MembersInjector<FeedAppDownloadFragment> {

    /**
     * The only dependency this injector holds; it is set once in the constructor and never
     * replaced.
     */
    private final Provider<FeedAppDownloadPresenter> presenterProvider;

    public FeedAppDownloadFragmentInjector(Provider<FeedAppDownloadPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedAppDownloadFragment> create(Provider<FeedAppDownloadPresenter> presenterProvider) {
        return new FeedAppDownloadFragmentInjector(presenterProvider);
    }

    /**
     * Nothing is injected beyond the dialog presenter, so any other field of the fragment is left
     * as it was.
     */
    @Override
    public void injectMembers(FeedAppDownloadFragment instance) {
        BaseDialogFragmentInjector.injectPresenter(instance, presenterProvider.get());

    }
}
