/*
 * Factory for FeedActionContract.View2 that forwards get() through provideFromModule and
 * proxyProvide to WelfareRedPacketModule.provideView.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedActionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelfareRedPacketViewFactory implements Factory<FeedActionContract.View2> {
    /**
     * Read on every get(); all calls return the view stored in this one module.
     */
    private final WelfareRedPacketModule module;

    public WelfareRedPacketViewFactory(WelfareRedPacketModule module) {
        this.module = module;
    }

    public static WelfareRedPacketViewFactory create(WelfareRedPacketModule module) {
        return new WelfareRedPacketViewFactory(module);
    }

    @Override
    public FeedActionContract.View2 get() {
        return provideFromModule(module);
    }

    public static FeedActionContract.View2 provideFromModule(WelfareRedPacketModule module) {
        return proxyProvide(module);
    }

    public static FeedActionContract.View2 proxyProvide(WelfareRedPacketModule module) {
        // provideView returns the constructor argument, so a module built with a null view makes
        // each get() throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
