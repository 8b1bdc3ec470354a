/*
 * Supplies the CommentContract.View2 kept by a FeedDetailModule; get() runs provideInstance and
 * then proxyProvideRepository, which reads getRepository().
 */
package com.bradabex.hongbao.di.feed;

import com.bradabex.hongbao.contract.CommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedDetailRepoFactory implements Factory<CommentContract.View2> {
    private final FeedDetailModule module;

    public FeedDetailRepoFactory(FeedDetailModule module) {
        this.module = module;
    }

    @Override
    public CommentContract.View2 get() {
        return provideInstance(module);
    }

    public static FeedDetailRepoFactory create(FeedDetailModule module) {
        return new FeedDetailRepoFactory(module);
    }

    public static CommentContract.View2 provideInstance(FeedDetailModule module) {
        return proxyProvideRepository(module);
    }

    public static CommentContract.View2 proxyProvideRepository(FeedDetailModule instance) {
        // Throws NullPointerException with the quoted message when the module was built with null;
        // there is no fallback value.
        return Preconditions.checkNotNull(
                instance.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
