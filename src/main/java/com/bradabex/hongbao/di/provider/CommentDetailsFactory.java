/*
 * Dagger factory for CommentDetailContract.Model that wires
 * CommentDetailsModule.provideCommentDetailsModel to a Provider of CommentDetailsModel. get() runs
 * provideInstance, which pulls one model from modelProvider and hands it to
 * proxyProvideCommentDetails, where the module builds the result and a null is refused. Nothing is
 * stored between calls.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CommentDetailContract;
import com.bradabex.hongbao.module.main.model.CommentDetailsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentDetailsFactory implements Factory<CommentDetailContract.Model> {

    private final CommentDetailsModule module;
    private final Provider<CommentDetailsModel> modelProvider;

    public CommentDetailsFactory(CommentDetailsModule module,
            Provider<CommentDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CommentDetailsFactory create(CommentDetailsModule module,
            Provider<CommentDetailsModel> modelProvider) {
        return new CommentDetailsFactory(module, modelProvider);
    }

    public static CommentDetailContract.Model provideInstance(CommentDetailsModule instance,
            Provider<CommentDetailsModel> modelProvider) {
        // modelProvider.get() runs before the module method, so whether each call sees a new or a
        // shared model depends on that provider.
        return proxyProvideCommentDetails(instance, modelProvider.get());
    }

    public static CommentDetailContract.Model  proxyProvideCommentDetails(CommentDetailsModule instance,
            CommentDetailsModel commentDetailsModel) {
        // A null from the module raises NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.provideCommentDetailsModel(commentDetailsModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommentDetailContract.Model get() {
        return provideInstance(module, modelProvider);
    }

}
