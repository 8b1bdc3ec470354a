/*
 * Sets up a MsgListFragment with two presenters. The MsgListPresenter goes through
 * BaseFragment_MembersInjector.injectMPresenter, then the FeedPresenter is written straight into
 * the fragment's feedPresenter field by the static helper.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.feed.presenter.FeedPresenter;
import com.bradabex.hongbao.module.main.presenter.MsgListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgListFragmentInjector implements
        MembersInjector<MsgListFragment> {

    private final Provider<MsgListPresenter> msgListPresenterProvider;

    private final Provider<FeedPresenter> feedPresenterProvider;

    /**
     * Both providers are kept unchecked; a null one fails only once injectMembers asks it for a
     * presenter.
     */
    public MsgListFragmentInjector(
            Provider<MsgListPresenter> msgListPresenterProvider,
            Provider<FeedPresenter> feedPresenterProvider) {
        this.msgListPresenterProvider = msgListPresenterProvider;
        this.feedPresenterProvider = feedPresenterProvider;
    }

    public static MembersInjector<MsgListFragment> create(
            Provider<MsgListPresenter> msgListPresenterProvider,
            Provider<FeedPresenter> feedPresenterProvider) {
        return new MsgListFragmentInjector(msgListPresenterProvider, feedPresenterProvider);
    }

    /**
     * Fetches one presenter from each provider per call, the base presenter first and the feed
     * presenter second.
     */
    @Override
    public void injectMembers(MsgListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, msgListPresenterProvider.get());
        injectFeedPresenter(instance, feedPresenterProvider.get());
    }

    /**
     * Static so it can be used without an injector; it needs a non-null fragment, and
     * feedPresenter has to stay reachable from this package.
     */
    public static void injectFeedPresenter(MsgListFragment instance,
            FeedPresenter feedPresenter) {
        instance.feedPresenter = feedPresenter;
    }
}
