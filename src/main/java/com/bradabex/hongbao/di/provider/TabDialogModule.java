package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.TabDialogModel;
import com.bradabex.hongbao.mvp.main.contract.SettingContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view passed in and TabDialogModel as the SettingContract model, one of each per
 * fragment-scoped component.
 */
@Module
public class TabDialogModule {

    private SettingContract.SettingView contract;

    public TabDialogModule(SettingContract.SettingView contract) {
        this.contract = contract;
    }

    @FragmentScope
    @Provides
    SettingContract.SettingView getContract() {
        return contract;
    }

    @FragmentScope
    @Provides
    SettingContract.SettingModel provideTabDialog(TabDialogModel model) {
        return model;
    }

}
