/*
 * Supplies Setting.SettingView from TabDialogModule.getContract, routing get() through
 * provideFromModule and proxyProvide.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabDialogViewFactory implements Factory<Setting.SettingView> {
    /**
     * Held for the factory's lifetime and read on every get(), so all calls see one module.
     */
    private final TabDialogModule module;

    public TabDialogViewFactory(TabDialogModule module) {
        this.module = module;
    }

    public static TabDialogViewFactory create(TabDialogModule module) {
        return new TabDialogViewFactory(module);
    }

    @Override
    public Setting.SettingView get() {
        return provideFromModule(module);
    }

    public static Setting.SettingView provideFromModule(TabDialogModule module) {
        return proxyProvide(module);
    }

    public static Setting.SettingView proxyProvide(TabDialogModule module) {
        // A null from getContract throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
