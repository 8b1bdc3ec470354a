/*
 * Dagger module serving two models from one graph: BannerModel as BannerListContract.Model and
 * MyWalletModel as SettingsContract.Model, plus the SettingsContract view given at construction.
 * All three provide methods are activity scoped, so a component built from this module caches each
 * result.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.contract3.SettingsContract;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.module.mine.model.MyWalletModel;

@dagger.Module
public class BannerWalletModule {

    /**
     * Only the settings view is held here; this module binds no banner view.
     */
    private SettingsContract.View2 view;

    public BannerWalletModule(SettingsContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    SettingsContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    BannerListContract.Model provideBannerModel(BannerModel model) {
        return model;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    SettingsContract.Model provideWalletModel(MyWalletModel model) {
        return model;
    }

}
