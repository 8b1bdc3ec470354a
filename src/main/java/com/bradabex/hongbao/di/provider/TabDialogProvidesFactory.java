/*
 * Supplies Setting.SettingModel through TabDialogModule.provideTabDialog: get() fetches a
 * TabDialogModel from its provider, passes it to the module, and null-checks the result.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Setting;
import com.bradabex.hongbao.module.main.model.TabDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabDialogProvidesFactory implements Factory<Setting.SettingModel> {
    private final TabDialogModule module;
    /**
     * Resolved on each get(); the factory stores no model between calls.
     */
    private final Provider<TabDialogModel> modelProvider;

    public TabDialogProvidesFactory(TabDialogModule module, Provider<TabDialogModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static TabDialogProvidesFactory create(TabDialogModule module, Provider<TabDialogModel> modelProvider) {
        return new TabDialogProvidesFactory(module, modelProvider);
    }

    @Override
    public Setting.SettingModel get() {
        return provideFromProvider(module, modelProvider);
    }

    public static Setting.SettingModel provideFromProvider(TabDialogModule module, Provider<TabDialogModel> model) {
        // The static path lets a caller pass its own module and provider and still get the null
        // check.
        return proxyProvide(module, model.get());
    }

    public static Setting.SettingModel proxyProvide(TabDialogModule module, TabDialogModel value) {
        // A null from provideTabDialog throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideTabDialog(value), "Cannot return null from a non-@Nullable @Provides method");
    }
}
