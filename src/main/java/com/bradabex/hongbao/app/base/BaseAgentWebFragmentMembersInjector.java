/*
 * Dagger members injector for BaseAgentWebFragment. Its presenter field belongs to the framework
 * BaseFragment, so injectMembers hands the value to that class's generated injector instead of
 * writing it here.
 */
package com.bradabex.hongbao.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/**
 * 为 BaseAgentWebFragment 注入 Presenter
 */
public final class BaseAgentWebFragmentMembersInjector<P extends IPresenter> implements dagger.MembersInjector<BaseAgentWebFragment<P>> {

    private final Provider<P> presenterProvider;

    public BaseAgentWebFragmentMembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory, equivalent to the constructor.
     */
    public static <P extends IPresenter> dagger.MembersInjector<BaseAgentWebFragment<P>> create(
            Provider<P> presenterProvider) {
        return new BaseAgentWebFragmentMembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseAgentWebFragment<P> instance) {
        // The provider's get() is called on every injection. The assignment is left to
        // com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
