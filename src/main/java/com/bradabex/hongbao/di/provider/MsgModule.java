/*
 * Activity-scoped ReportContract bindings: the view is the constructor argument and the model is
 * an injected MsgModel exposed as ReportContract.Model, each kept as one instance per activity
 * component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ReportContract;
import com.bradabex.hongbao.module.main.model.MsgModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgModule {

    private ReportContract.View2 view;

    public MsgModule(ReportContract.View2 view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportContract.View2 provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    ReportContract.Model provideModel(MsgModel model){
        return model;
    }
}
