/*
 * Fragment-scoped bindings for the task center, which also needs banners: the TaskCenter view
 * comes from the constructor, while BannerListContract.Model and TaskCenter.TaskCenterModel come
 * from injected BannerModel and TaskModel. BannerModule binds BannerListContract.Model too, so a
 * component including both modules would hold two bindings for that type, which Dagger rejects.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BannerListContract;
import com.bradabex.hongbao.contract2.TaskCenter;
import com.bradabex.hongbao.module.main.model.BannerModel;
import com.bradabex.hongbao.module.main.model.TaskModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskBannerModule {

    private TaskCenter.TaskCenterView view;

    public TaskBannerModule(TaskCenter.TaskCenterView view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    TaskCenter.TaskCenterView provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    BannerListContract.Model provideBannerModel(BannerModel model){
        return model;
    }

    @FragmentScope
    @Provides
    TaskCenter.TaskCenterModel provideTaskModel(TaskModel model){
        return model;
    }
}
