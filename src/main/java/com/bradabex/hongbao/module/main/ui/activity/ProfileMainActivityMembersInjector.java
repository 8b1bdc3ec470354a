/*
 * Fills the ProfileMainActivity presenter plus separate follow and like presenters. The
 * constructor and create only keep the three Providers. injectMembers resolves them in order:
 * ProfileMainPresenter goes through BaseActivityMembersInjector, and FollowPresenter and
 * LikePresenter are written through the static setters below.
 */
package com.bradabex.hongbao.module.main.ui.activity;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;
import com.bradabex.hongbao.module.main.presenter.LikePresenter;
import com.bradabex.hongbao.module.main.presenter.ProfileMainPresenter;
import com.bradabex.hongbao.module.user.presenter.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileMainActivityMembersInjector implements MembersInjector<ProfileMainActivity> {

    private final Provider<ProfileMainPresenter> presenterProvider;
    private final Provider<FollowPresenter> followPresenterProvider;
    private final Provider<LikePresenter> likePresenterProvider;

    /**
     * The parameters are positional. The three Provider types differ, so swapping two of them
     * fails to compile, and the types enforce the order.
     */
    public ProfileMainActivityMembersInjector(Provider<ProfileMainPresenter> presenterProvider,
                                              Provider<FollowPresenter> followPresenterProvider,
                                              Provider<LikePresenter> likePresenterProvider) {
        this.presenterProvider = presenterProvider;
        this.followPresenterProvider = followPresenterProvider;
        this.likePresenterProvider = likePresenterProvider;
    }

    public static MembersInjector<ProfileMainActivity> create(Provider<ProfileMainPresenter> presenterProvider,
                                                              Provider<FollowPresenter> followPresenterProvider,
                                                              Provider<LikePresenter> likePresenterProvider) {
        return new ProfileMainActivityMembersInjector(presenterProvider,
                followPresenterProvider, likePresenterProvider);
    }

    @Override
    public void injectMembers(ProfileMainActivity instance) {
        // Order is main, follow, like. A failure in one get() leaves the later fields unassigned.
        BaseActivityMembersInjector.injectPresenter(instance, this.presenterProvider.get());
        injectFollowPresenter(instance, this.followPresenterProvider.get());
        injectLikePresenter(instance, this.likePresenterProvider.get());
    }

    /**
     * Writes followPresenter straight onto the activity and accepts a hand-made FollowPresenter as
     * well.
     */
    public static void injectFollowPresenter(ProfileMainActivity instance,
                                             FollowPresenter followPresenter) {
        instance.followPresenter = followPresenter;
    }

    /**
     * Same pattern for likePresenter: the value is stored as given, null included.
     */
    public static void injectLikePresenter(ProfileMainActivity instance, LikePresenter likePresenter) {
        instance.likePresenter = likePresenter;
    }
}
