/*
 * Supplies MsgListContract.View2 from MsgListModule.getContract; get() runs through
 * provideFromModule and proxyProvide, which add only a null check.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.MsgListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgViewFactory implements Factory<MsgListContract.View2> {
    /**
     * This factory reads MsgListModule, not MsgModule, which binds the ReportContract view
     * instead.
     */
    private final MsgListModule module;

    public MsgViewFactory(MsgListModule module) {
        this.module = module;
    }

    public static MsgViewFactory create(MsgListModule module) {
        return new MsgViewFactory(module);
    }

    @Override
    public MsgListContract.View2 get() {
        return provideFromModule(module);
    }

    public static MsgListContract.View2 provideFromModule(MsgListModule module) {
        return proxyProvide(module);
    }

    public static MsgListContract.View2 proxyProvide(MsgListModule module) {
        // A null from getContract throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
