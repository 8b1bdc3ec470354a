/*
 * Supplies InterstitialAdContract.Model: get() takes an InviteSucDialogModel from its provider and
 * passes it to InviteSucDialogModule.provideInviteSucDialog, and the result is returned only if it
 * is not null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.InterstitialAdContract;
import com.bradabex.hongbao.module.main.model.InviteSucDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteSucDialogProvidesFactory implements Factory<InterstitialAdContract.Model> {
    /**
     * The same module class also backs CodeProvidesFactory through provideCode, so one
     * InviteSucDialogModule can serve both the interstitial and the union-ad model.
     */
    private final InviteSucDialogModule module;
    private final Provider<InviteSucDialogModel> modelProvider;

    public InviteSucDialogProvidesFactory(InviteSucDialogModule module, Provider<InviteSucDialogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static InviteSucDialogProvidesFactory create(InviteSucDialogModule module, Provider<InviteSucDialogModel> modelProvider) {
        return new InviteSucDialogProvidesFactory(module, modelProvider);
    }

    @Override
    public InterstitialAdContract.Model get() {
        return provideFromProvider(module, modelProvider);
    }

    public static InterstitialAdContract.Model provideFromProvider(InviteSucDialogModule module, Provider<InviteSucDialogModel> model) {
        // The provider is resolved on each call, so two get() calls make two model lookups.
        return proxyProvide(module, model.get());
    }

    public static InterstitialAdContract.Model proxyProvide(InviteSucDialogModule module, InviteSucDialogModel value) {
        // A null from provideInviteSucDialog throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideInviteSucDialog(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
