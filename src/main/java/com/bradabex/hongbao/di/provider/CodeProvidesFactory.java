/*
 * Supplies UnionAdContract.UnionAdModel through InviteSucDialogModule.provideCode: get() pulls a
 * CodeModel from its provider, hands it to the module, and returns the result only if it is not
 * null.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeProvidesFactory implements Factory<UnionAdContract.UnionAdModel> {
    /**
     * The module type is InviteSucDialogModule, the same one InviteSucDialogProvidesFactory uses,
     * so one module instance can back both bindings.
     */
    private final InviteSucDialogModule module;
    private final Provider<CodeModel> modelProvider;

    public CodeProvidesFactory(InviteSucDialogModule module, Provider<CodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CodeProvidesFactory create(InviteSucDialogModule module, Provider<CodeModel> modelProvider) {
        return new CodeProvidesFactory(module, modelProvider);
    }

    @Override
    public UnionAdContract.UnionAdModel get() {
        return provideFromProvider(module, modelProvider);
    }

    public static UnionAdContract.UnionAdModel provideFromProvider(InviteSucDialogModule module, Provider<CodeModel> model) {
        return proxyProvide(module, model.get());
    }

    public static UnionAdContract.UnionAdModel proxyProvide(InviteSucDialogModule module, CodeModel value) {
        // A null from provideCode throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideCode(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
