/*
 * Dagger module for the download-app list screen. It carries the list view passed to its
 * constructor and exposes it, and it binds DownApkListModel under the DownApkContract.Model
 * interface, both activity-scoped.
 */
package com.bradabex.hongbao.task.downapk.di.module;

import com.bradabex.hongbao.bean.Task;
import com.bradabex.hongbao.module.task.model.DownApkListModel;
import com.bradabex.hongbao.task.downapk.contract.DownApkContract;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DownApkModule {

    private DownApkContract.ListView<Task> listView;

    public DownApkModule(DownApkContract.ListView<Task> listView) {
        this.listView = listView;
    }


    @ActivityScope
    @Provides
    DownApkContract.ListView<Task> provideListView() {
        return listView;
    }

    @ActivityScope
    @Provides
    DownApkContract.Model provideModel(DownApkListModel model) {
        return model;
    }

}
