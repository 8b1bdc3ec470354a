/*
 * Supplies the SplashContract view by calling provideView on the MyCollectModule it holds, once
 * per get(), and rejects a null result. create and the static helpers run the same lookup without
 * needing a factory instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCollectViewFactory implements Factory<SplashContract.View2> {

    private final MyCollectModule module;

    public MyCollectViewFactory(MyCollectModule module) {
        this.module = module;
    }

    public static MyCollectViewFactory create(MyCollectModule myCollectModule) {
        return new MyCollectViewFactory(myCollectModule);
    }

    public static SplashContract.View2 proxyProvide(MyCollectModule myCollectModule) {
        return provideView(myCollectModule);
    }

    public static SplashContract.View2 provideView(MyCollectModule myCollectModule) {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(myCollectModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SplashContract.View2 get() {
        return proxyProvide(module);
    }
}
