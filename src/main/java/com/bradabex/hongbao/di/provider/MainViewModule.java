package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.contract2.WalkContract;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.module.main.model.WalkModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the fragment's WalkContract.WalkView and two model interfaces to concrete classes. All three are
 * FragmentScope, so each scoped component keeps one instance of each.
 */
@Module
public class MainViewModule {

    private WalkContract.WalkView view;

    /**
     * provideView always returns the reference given here.
     */
    public MainViewModule(WalkContract.WalkView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    WalkContract.WalkView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    BannerListContract.Model provideBannerModel(BannerModel bannerModel) {
        return bannerModel;
    }

    @FragmentScope
    @Provides
    WalkContract.Model provideWalkModel(WalkModel walkModel) {
        return walkModel;
    }

}
