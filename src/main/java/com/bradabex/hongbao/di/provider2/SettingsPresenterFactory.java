/*
 * Makes SettingsModule.providePresenter available as a Dagger Factory for UpdateContract.Model.
 * get() takes a SettingsModel from modelProvider through providePresenterFrom, and
 * providePresenter passes it to the module and throws on a null result. The static create and
 * provide methods run the same chain for code that holds a module but no factory.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UpdateContract;
import com.bradabex.hongbao.module.mine.model.SettingsModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsPresenterFactory implements Factory<UpdateContract.Model> {
    private final SettingsModule module;

    private final Provider<SettingsModel> modelProvider;

    public SettingsPresenterFactory(SettingsModule module, Provider<SettingsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static SettingsPresenterFactory create(
            SettingsModule module, Provider<SettingsModel> modelProvider) {
        return new SettingsPresenterFactory(module, modelProvider);
    }

    public static UpdateContract.Model providePresenterFrom(
            SettingsModule module, Provider<SettingsModel> modelProvider) {
        // The provider is asked on each call, so any sharing of one SettingsModel across requests
        // comes from that provider, not from here.
        return providePresenter(module, modelProvider.get());
    }

    public static UpdateContract.Model providePresenter(
            SettingsModule module, SettingsModel model) {
        // When the provider yields null, the module returns it unchanged and this throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.providePresenter(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UpdateContract.Model get() {
        return providePresenterFrom(module, modelProvider);
    }
}
