/*
 * Activity-scoped BannerAd bindings: provideView hands back the view given to the constructor and
 * provideModel exposes an injected GameCenterModel as BannerAd.BannerAdModel, one of each per
 * activity component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerAd;
import com.bradabex.hongbao.module.main.model.GameCenterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GameCenterModule {

    private BannerAd.BannerAdView view;

    public GameCenterModule(BannerAd.BannerAdView view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    BannerAd.BannerAdView provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    BannerAd.BannerAdModel provideModel(GameCenterModel model){
        return model;
    }
}
