/*
 * Binds a given Setting.SettingView and maps TabDialogModel to Setting.SettingModel, each kept
 * once per fragment-scoped component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.TabDialogModel;
import com.bradabex.hongbao.contract2.Setting;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TabDialogModule {

    /**
     * Only the constructor sets it; getContract() returns it as is.
     */
    private Setting.SettingView contract;

    public TabDialogModule(Setting.SettingView contract) {
        this.contract = contract;
    }

    @FragmentScope
    @Provides
    Setting.SettingView getContract() {
        return contract;
    }

    @FragmentScope
    @Provides
    Setting.SettingModel provideTabDialog(TabDialogModel model) {
        return model;
    }

}
