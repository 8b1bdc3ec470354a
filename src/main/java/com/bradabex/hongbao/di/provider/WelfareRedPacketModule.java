/*
 * Activity-scoped FeedActionContract bindings: provideView returns the view given to the
 * constructor and provideModel exposes an injected WelfareRedPacketModel, so each activity
 * component shares one view and one model.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedActionContract;
import com.bradabex.hongbao.module.main.model.WelfareRedPacketModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class WelfareRedPacketModule {

    private FeedActionContract.View2 view;

    public WelfareRedPacketModule(FeedActionContract.View2 view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedActionContract.View2 provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    FeedActionContract.Model provideModel(WelfareRedPacketModel model){
        return model;
    }
}
