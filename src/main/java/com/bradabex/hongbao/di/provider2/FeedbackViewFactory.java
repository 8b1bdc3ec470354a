/*
 * Wraps the view held by a FeedbackModule in a Dagger Factory; get(), provideViewFrom and
 * provideView all come down to one module.provideView() call.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.FeedbackTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackViewFactory implements Factory<FeedbackTypeContract.View2> {
    private final FeedbackModule module;

    public FeedbackViewFactory(FeedbackModule module) {
        this.module = module;
    }

    public static FeedbackViewFactory create(FeedbackModule module) {
        return new FeedbackViewFactory(module);
    }

    public static FeedbackTypeContract.View2 provideViewFrom(FeedbackModule module) {
        return provideView(module);
    }

    public static FeedbackTypeContract.View2 provideView(FeedbackModule module) {
        // The view comes straight from the module's field, so a module constructed with null makes
        // this throw NullPointerException at injection time.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackTypeContract.View2 get() {
        return provideViewFrom(module);
    }
}
