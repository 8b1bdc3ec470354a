/*
 * Activity-scoped bindings for CreationList: the view comes from the constructor and the model is
 * an injected CreationModel, so within one activity component both are shared as single instances.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.CreationList;
import com.bradabex.hongbao.module.main.model.CreationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CreationModule {

    private CreationList.CreationListView view;

    public CreationModule(CreationList.CreationListView view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreationList.CreationListView provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    CreationList.CreationListModel provideModel(CreationModel model){
        return model;
    }
}
