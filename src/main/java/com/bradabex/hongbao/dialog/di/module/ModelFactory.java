/*
 * Dagger factory that produces the dialog's contract model by taking a ShanHuDialogModel from its
 * provider and passing it through the module's provideModel.
 */
package com.bradabex.hongbao.dialog.di.module;

import com.bradabex.hongbao.contract2.CoralAdContract;
import com.bradabex.hongbao.module.dialog.model.ShanHuDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelFactory implements Factory<CoralAdContract.Model> {
    private final ShanHuDialogModule module;

    private final Provider<ShanHuDialogModel> modelProvider;

    public ModelFactory(ShanHuDialogModule module, Provider<ShanHuDialogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ModelFactory create(
            ShanHuDialogModule module, Provider<ShanHuDialogModel> modelProvider) {
        return new ModelFactory(module, modelProvider);
    }

    /**
     * Pulls a value from the model provider on every call; a single instance comes only from
     * wrapping this factory, as the component does with DoubleCheck.
     */
    public static CoralAdContract.Model provideInstance(
            ShanHuDialogModule module, Provider<ShanHuDialogModel> modelProvider) {
        return proxyProvideModel(module, modelProvider.get());
    }

    public static CoralAdContract.Model proxyProvideModel(
            ShanHuDialogModule instance, ShanHuDialogModel model) {
        // A null from provideModel becomes a NullPointerException carrying this message rather
        // than a null model.
        return Preconditions.checkNotNull(
                instance.provideModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoralAdContract.Model get() {
        return provideInstance(module, modelProvider);
    }
}
