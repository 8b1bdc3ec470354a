/*
 * Dagger factory for UnionAdContract.UnionAdModel that feeds a CodeModel from modelProvider into
 * AdDialogModule.provideCodeModel. get() runs provideInstance and then proxyProvideCode, so each
 * request performs one provider lookup and one module call, and the non-null result is returned
 * without being stored.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.union.model.CodeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnionCodeFactory implements Factory<UnionAdContract.UnionAdModel> {

    private final AdDialogModule module;
    private final Provider<CodeModel> modelProvider;

    public UnionCodeFactory(AdDialogModule module,
            Provider<CodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static UnionCodeFactory create(AdDialogModule module,
            Provider<CodeModel> modelProvider) {
        return new UnionCodeFactory(module, modelProvider);
    }

    public static UnionAdContract.UnionAdModel provideInstance(AdDialogModule instance,
            Provider<CodeModel> modelProvider) {
        // Resolving the CodeModel first means any failure inside modelProvider surfaces before the
        // module is called.
        return proxyProvideCode(instance, modelProvider.get());
    }

    public static UnionAdContract.UnionAdModel proxyProvideCode(AdDialogModule instance,
            CodeModel codeModel) {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCodeModel(codeModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnionAdContract.UnionAdModel get() {
        return provideInstance(module, modelProvider);
    }

}
