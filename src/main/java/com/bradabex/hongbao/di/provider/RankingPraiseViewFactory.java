/*
 * Supplies the ShareContract.View2 held by a RankingPraiseModule, reading it through getView on
 * every get().
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingPraiseViewFactory implements Factory<ShareContract.View2> {
    private final RankingPraiseModule module;

    public RankingPraiseViewFactory(RankingPraiseModule module) {
        this.module = module;
    }

    public static RankingPraiseViewFactory create(RankingPraiseModule module) {
        return new RankingPraiseViewFactory(module);
    }

    public static ShareContract.View2 provideInstance(RankingPraiseModule module) {
        return provideChecked(module);
    }

    public static ShareContract.View2 provideChecked(RankingPraiseModule module) {
        // getView returns the module's stored view field, which is assigned only in the
        // constructor. This therefore throws NullPointerException only when the module was built
        // with a null view.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ShareContract.View2 get() {
        return provideInstance(module);
    }
}
