/*
 * Wires three presenters into a FeedListFragment. injectMembers first passes the FeedListPresenter
 * to BaseFragment_MembersInjector.injectMPresenter, then uses the two static helpers to write a
 * LikePresenter and a FeedPresenter straight into the fragment's own fields. Because those helpers
 * assign fields directly, likePresenter and feedPresenter must stay visible to this package and
 * the injector must stay in it.
 */
package com.bradabex.hongbao.module.main.ui.fragment;

import com.bradabex.hongbao.module.feed.presenter.FeedPresenter;
import com.bradabex.hongbao.module.main.presenter.FeedListPresenter;
import com.bradabex.hongbao.module.main.presenter.LikePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedListFragmentInjector implements MembersInjector<FeedListFragment> {

    private final Provider<FeedListPresenter> feedListPresenterProvider;

    private final Provider<LikePresenter> likePresenterProvider;

    private final Provider<FeedPresenter> feedPresenterProvider;

    /**
     * All three providers are stored without checks; a null one shows up only as a
     * NullPointerException once injectMembers calls its get().
     */
    public FeedListFragmentInjector(
            Provider<FeedListPresenter> feedListPresenterProvider,
            Provider<LikePresenter> likePresenterProvider,
            Provider<FeedPresenter> feedPresenterProvider) {
        this.feedListPresenterProvider = feedListPresenterProvider;
        this.likePresenterProvider = likePresenterProvider;
        this.feedPresenterProvider = feedPresenterProvider;
    }

    public static MembersInjector<FeedListFragment> create(
            Provider<FeedListPresenter> feedListPresenterProvider,
            Provider<LikePresenter> likePresenterProvider,
            Provider<FeedPresenter> feedPresenterProvider) {
        return new FeedListFragmentInjector(feedListPresenterProvider, likePresenterProvider, feedPresenterProvider);
    }

    /**
     * Calls get() once on each provider per call, in the order base presenter, like presenter,
     * feed presenter.
     */
    @Override
    public void injectMembers(FeedListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, feedListPresenterProvider.get());
        injectLikePresenter(instance, likePresenterProvider.get());
        injectFeedPresenter(instance, feedPresenterProvider.get());
    }

    /**
     * Public and static so a caller can set likePresenter without an injector instance; a null
     * fragment throws NullPointerException, while a null presenter is simply stored.
     */
    public static void injectLikePresenter(FeedListFragment instance,
            LikePresenter likePresenter) {
        instance.likePresenter = likePresenter;
    }

    /**
     * Works like injectLikePresenter but targets the feedPresenter field.
     */
    public static void injectFeedPresenter(FeedListFragment instance,
            FeedPresenter feedPresenter) {
        instance.feedPresenter = feedPresenter;
    }
}
