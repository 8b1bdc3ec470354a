/*
 * Makes MyCashModule.providePresenter available as a Dagger Factory for TurnoverContract.Model. On
 * get(), providePresenterFrom reads one MyCashModel from modelProvider, and providePresenter feeds
 * it to the module and null-checks the returned value. The module and provider fields are final,
 * so each factory keeps the same pair for its whole life.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TurnoverContract;
import com.bradabex.hongbao.module.mine.model.MyCashModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCashPresenterFactory implements Factory<TurnoverContract.Model> {
    private final MyCashModule module;

    private final Provider<MyCashModel> modelProvider;

    public MyCashPresenterFactory(MyCashModule module, Provider<MyCashModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyCashPresenterFactory create(
            MyCashModule module, Provider<MyCashModel> modelProvider) {
        return new MyCashPresenterFactory(module, modelProvider);
    }

    public static TurnoverContract.Model providePresenterFrom(
            MyCashModule module, Provider<MyCashModel> modelProvider) {
        // The model is fetched fresh from the provider on each call; this class caches nothing, so
        // any sharing comes from the provider's own scope.
        return providePresenter(module, modelProvider.get());
    }

    public static TurnoverContract.Model providePresenter(
            MyCashModule module, MyCashModel model) {
        // A null model from the provider comes back unchanged from the module and fails here with
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TurnoverContract.Model get() {
        return providePresenterFrom(module, modelProvider);
    }
}
