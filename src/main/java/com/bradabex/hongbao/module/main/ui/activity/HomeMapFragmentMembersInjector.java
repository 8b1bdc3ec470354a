/*
 * Fills two presenter fields of a HomeMapFragment. Both Providers are stored at construction.
 * injectMembers first resolves the HomeMapPresenter and hands it to the library's
 * BaseFragment_MembersInjector. It then resolves a FeedPresenter and writes it through the static
 * injectFeedPresenter.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.module.feed.presenter.FeedPresenter;
import com.bradabex.hongbao.module.main.presenter.HomeMapPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapFragmentMembersInjector implements MembersInjector<HomeMapFragment> {

    private final Provider<HomeMapPresenter> presenterProvider;
    private final Provider<FeedPresenter> feedPresenterProvider;

    public HomeMapFragmentMembersInjector(Provider<HomeMapPresenter> presenterProvider,
                                          Provider<FeedPresenter> feedPresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.feedPresenterProvider = feedPresenterProvider;
    }

    public static MembersInjector<HomeMapFragment> create(Provider<HomeMapPresenter> presenterProvider,
                                                          Provider<FeedPresenter> feedPresenterProvider) {
        return new HomeMapFragmentMembersInjector(presenterProvider,
                feedPresenterProvider);
    }

    @Override
    public void injectMembers(HomeMapFragment instance) {
        // The fragment's main presenter goes through the arms library injector, unlike the
        // activity injectors in this package, which use BaseActivityMembersInjector.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        injectFeedPresenter(instance, this.feedPresenterProvider.get());
    }

    /**
     * Writes the package-visible field directly, which works because the fragment is in this
     * package. The method is static, so it can be called with any FeedPresenter and needs no
     * Provider.
     */
    public static void injectFeedPresenter(HomeMapFragment instance,
                                           FeedPresenter feedPresenter) {
        instance.feedPresenter = feedPresenter;
    }
}
