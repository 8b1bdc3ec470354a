/*
 * Dagger members injector for WebForFragment. It holds a provider of WebForPresenter, and on
 * injectMembers it takes a presenter from that provider and stores it as the fragment's mPresenter
 * through the base fragment injector.
 */
package com.bradabex.hongbao.module.common.ui.fragment;

import com.bradabex.hongbao.module.common.presenter.WebForPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebForFragmentInjector implements MembersInjector<WebForFragment> {
	private final Provider<WebForPresenter> presenterProvider;

	public WebForFragmentInjector(Provider<WebForPresenter> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<WebForFragment> create(Provider<WebForPresenter> presenterProvider) {
		return new WebForFragmentInjector(presenterProvider);
	}

	@Override
	public void injectMembers(WebForFragment instance) {
		// get() is called on every injection; whether that yields a new presenter depends on the
		// provider's scope.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
	}
}
