/*
 * Dagger module that exposes one fragment-scoped View2 given at construction, and binds
 * BannerModel and MyGoldModel to their contract interfaces by returning each argument unchanged.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.contract3.IncomeContract;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.module.mine.model.MyGoldModel;

@dagger.Module
public class BannerMyGoldModule {

    /**
     * Set only by the constructor and returned by getView, so the module must be built with the
     * view before a component resolves IncomeContract.View2.
     */
    private IncomeContract.View2 view;

    public BannerMyGoldModule(IncomeContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    IncomeContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    BannerListContract.Model provideBanner(BannerModel model) {
        return model;
    }
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    IncomeContract.Model provideMyGold(MyGoldModel model) {
        return model;
    }
}
