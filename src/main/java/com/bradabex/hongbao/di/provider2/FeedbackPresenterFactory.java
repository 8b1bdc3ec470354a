/*
 * Adapts FeedbackModule.providePresenter to Dagger's Factory interface for
 * FeedbackTypeContract.Model. A call to get() goes through providePresenterFrom, which pulls a
 * FeedbackModel from modelProvider, and then through providePresenter, which lets the module
 * return it and null-checks it. Because the module and the provider are both final fields, each
 * factory stays tied to the pair it was created with.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FeedbackTypeContract;
import com.bradabex.hongbao.module.mine.model.FeedbackModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackPresenterFactory implements Factory<FeedbackTypeContract.Model> {
    private final FeedbackModule module;

    private final Provider<FeedbackModel> modelProvider;

    public FeedbackPresenterFactory(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FeedbackPresenterFactory create(
            FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        return new FeedbackPresenterFactory(module, modelProvider);
    }

    public static FeedbackTypeContract.Model providePresenterFrom(
            FeedbackModule module, Provider<FeedbackModel> modelProvider) {
        // modelProvider.get() runs on every request, and this class caches nothing between calls.
        return providePresenter(module, modelProvider.get());
    }

    public static FeedbackTypeContract.Model providePresenter(
            FeedbackModule module, FeedbackModel model) {
        // A null from the module ends in NullPointerException with this message instead of an
        // injected null.
        return Preconditions.checkNotNull(
                module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackTypeContract.Model get() {
        return providePresenterFrom(module, modelProvider);
    }
}
