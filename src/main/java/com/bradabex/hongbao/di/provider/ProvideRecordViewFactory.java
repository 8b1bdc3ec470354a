/*
 * Dagger factory for CloseAd.CloseAdView that calls FeedAppDownloadModule.getDownloadPresenter()
 * on each get() and holds no state but the module.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CloseAd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRecordViewFactory implements Factory<CloseAd.CloseAdView> {

    private final FeedAppDownloadModule module;

    public ProvideRecordViewFactory(FeedAppDownloadModule module) {
        this.module = module;
    }

    public static ProvideRecordViewFactory create(FeedAppDownloadModule module) {
        return new ProvideRecordViewFactory(module);
    }

    public static CloseAd.CloseAdView provideInstance(FeedAppDownloadModule instance) {
        return proxyProvideRecordView(instance);
    }

    public static CloseAd.CloseAdView proxyProvideRecordView(FeedAppDownloadModule instance) {
        // Null is not allowed here: it throws NullPointerException with this message, so the
        // module must have an object to return before the first injection.
        return Preconditions.checkNotNull(instance.getDownloadPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CloseAd.CloseAdView get() {
        return provideInstance(module);
    }

}
