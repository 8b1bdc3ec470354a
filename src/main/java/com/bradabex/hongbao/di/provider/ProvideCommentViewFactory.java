/*
 * Dagger factory that supplies CommentDetailContract.View2 by asking
 * CommentDetailsModule.getCommentPresenter() on every get(); it holds only the module and no
 * cached value.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCommentViewFactory implements Factory<CommentDetailContract.View2> {

    private final CommentDetailsModule module;

    public ProvideCommentViewFactory(CommentDetailsModule module) {
        this.module = module;
    }

    public static ProvideCommentViewFactory create(CommentDetailsModule module) {
        return new ProvideCommentViewFactory(module);
    }

    public static CommentDetailContract.View2 provideInstance(CommentDetailsModule instance) {
        return proxyProvideCommentView(instance);
    }

    public static CommentDetailContract.View2 proxyProvideCommentView(CommentDetailsModule instance) {
        // The module's return value must be non-null; a null throws NullPointerException with this
        // message at injection time rather than being handed out.
        return Preconditions.checkNotNull(instance.getCommentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommentDetailContract.View2 get() {
        return provideInstance(module);
    }

}
