/*
 * Supplies an AccountContract.Model by feeding a CommonDialogModel from modelProvider to
 * CommonDialogModule.provideCommonDialogModel. Each get() resolves the provider again and checks
 * the module's result for null before returning it.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.AccountContract;
import com.bradabex.hongbao.module.main.model.CommonDialogModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDialogPresenterFactory implements Factory<AccountContract.Model> {
    private final CommonDialogModule module;
    /**
     * Not resolved at construction; only get() or provideInstance calls its get().
     */
    private final Provider<CommonDialogModel> modelProvider;

    public CommonDialogPresenterFactory(CommonDialogModule module, Provider<CommonDialogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static CommonDialogPresenterFactory create(CommonDialogModule module, Provider<CommonDialogModel> modelProvider) {
        return new CommonDialogPresenterFactory(module, modelProvider);
    }

    public static AccountContract.Model provideInstance(CommonDialogModule module, Provider<CommonDialogModel> modelProvider) {
        return provideModel(module, modelProvider.get());
    }

    /**
     * A null from provideCommonDialogModel throws NullPointerException with this message;
     * otherwise the module's value is returned as it is.
     */
    public static AccountContract.Model provideModel(CommonDialogModule module, CommonDialogModel model) {
        return Preconditions.checkNotNull(module.provideCommonDialogModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountContract.Model get() {
        return provideInstance(module, modelProvider);
    }
}
