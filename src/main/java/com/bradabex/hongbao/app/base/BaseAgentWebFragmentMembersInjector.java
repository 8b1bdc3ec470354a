package com.bradabex.hongbao.app.base;

import com.jess.arms.mvp.b;

import javax.inject.Provider;

/**
 * 为 BaseAgentWebFragment 注入 Presenter
 */
public final class BaseAgentWebFragmentMembersInjector<P extends b> implements h.g_2<BaseAgentWebFragment<P>> {

    private final Provider<P> presenterProvider;

    public BaseAgentWebFragmentMembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends b> h.g_2<BaseAgentWebFragment<P>> create(
            Provider<P> presenterProvider) {
        return new BaseAgentWebFragmentMembersInjector<>(presenterProvider);
    }

    @Override
    public void a(BaseAgentWebFragment<P> instance) {
        // The provider's get() is called on every injection. The assignment is left to
        // com.jess.arms.base.e_2.a.
        com.jess.arms.base.e_2.a(instance, presenterProvider.get());
    }
}
