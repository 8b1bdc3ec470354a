/*
 * Supplies a ServerConfigContract.View2 by asking AgreementClauseModule.provideView on every
 * get(). This class caches nothing, and create and the constructor only store the module.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ServerConfigContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementClauseViewFactory implements Factory<ServerConfigContract.View2> {
    private final AgreementClauseModule module;

    public AgreementClauseViewFactory(AgreementClauseModule module) {
        this.module = module;
    }

    public static AgreementClauseViewFactory create(AgreementClauseModule module) {
        return new AgreementClauseViewFactory(module);
    }

    public static ServerConfigContract.View2 provideInstance(AgreementClauseModule module) {
        return provideChecked(module);
    }

    /**
     * Throws NullPointerException with this message if provideView yields null, so callers of
     * get() never receive null.
     */
    public static ServerConfigContract.View2 provideChecked(AgreementClauseModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServerConfigContract.View2 get() {
        return provideInstance(module);
    }
}
