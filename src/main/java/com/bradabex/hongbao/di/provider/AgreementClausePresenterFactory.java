/*
 * Supplies a ServerConfigContract.Model by pulling an AgreementClauseModel from modelProvider and
 * passing it to AgreementClauseModule.provideAgreementClauseModel. get() runs provideInstance,
 * which resolves the provider and hands the value to provideModel, where a null result is
 * rejected.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ServerConfigContract;
import com.bradabex.hongbao.module.main.model.AgreementClauseModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementClausePresenterFactory implements Factory<ServerConfigContract.Model> {
    private final AgreementClauseModule module;
    /**
     * Not resolved at construction; its get() runs once for each call to this factory's get().
     */
    private final Provider<AgreementClauseModel> modelProvider;

    public AgreementClausePresenterFactory(AgreementClauseModule module, Provider<AgreementClauseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AgreementClausePresenterFactory create(AgreementClauseModule module, Provider<AgreementClauseModel> modelProvider) {
        return new AgreementClausePresenterFactory(module, modelProvider);
    }

    /**
     * Static form of get(). Each call asks modelProvider for a value again, and the result is
     * whatever that provider returns.
     */
    public static ServerConfigContract.Model provideInstance(AgreementClauseModule module, Provider<AgreementClauseModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    public static ServerConfigContract.Model provideModel(AgreementClauseModule module, AgreementClauseModel model) {
        // A null from the module throws NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(module.provideAgreementClauseModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServerConfigContract.Model get() {
        return provideInstance(module, modelProvider);
    }
}
