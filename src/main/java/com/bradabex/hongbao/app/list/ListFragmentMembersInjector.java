/*
 * Dagger members injector for ListFragment: each injectMembers call takes one presenter from the
 * provider and hands it to BaseActivityMembersInjector.injectPresenter to be set on the activity.
 */
package com.bradabex.hongbao.app.list;

import com.bradabex.hongbao.app.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragmentMembersInjector<T, P extends BaseListPresenter>
        implements MembersInjector<ListFragment<T, P>> {
    private final Provider<P> provider;

    public ListFragmentMembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <T, P extends BaseListPresenter>
    MembersInjector<ListFragment<T, P>> create(Provider<P> provider) {
        return new ListFragmentMembersInjector<>(provider);
    }

    @Override
    public void injectMembers(ListFragment<T, P> instance) {
        BaseActivityMembersInjector.injectPresenter(instance, provider.get());

    }
}
