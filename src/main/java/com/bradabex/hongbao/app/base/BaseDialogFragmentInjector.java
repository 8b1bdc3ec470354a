/*
 * Dagger members injector for a generic dialog fragment. Each injectMembers call takes one
 * presenter from the provider and passes it to injectPresenter, which assigns the fragment's
 * presenter field; that static method can also be used on its own.
 */
package com.bradabex.hongbao.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseDialogFragmentInjector<P extends IPresenter> implements MembersInjector<BaseDialogFragment<P>> {
    private final Provider<P> provider;

    public BaseDialogFragmentInjector(Provider<P> provider) {
        this.provider = provider;
    }

    public static <P extends IPresenter> MembersInjector<BaseDialogFragment<P>> create(Provider<P> provider) {
        return new BaseDialogFragmentInjector<>(provider);
    }

    @Override
    public void injectMembers(BaseDialogFragment<P> instance) {
        injectPresenter(instance, provider.get());
    }

    public static <P extends IPresenter> void injectPresenter(BaseDialogFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
