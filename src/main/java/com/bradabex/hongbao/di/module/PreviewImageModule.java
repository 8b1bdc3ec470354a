/*
 * Dagger module for the image preview screen that binds the view passed to its constructor and
 * exposes PreviewImageModel as the ActivityContract model, both under activity scope.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.ActivityContract;
import com.bradabex.hongbao.module.common.model.PreviewImageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PreviewImageModule {

    private ActivityContract.ActivityView view;

    /**
     * 构建PreviewImageModule时,将View的实现类传进来,这样当前对象就可以提供View的实现类给{@link Provides} 修饰的方法
     */
    public PreviewImageModule(ActivityContract.ActivityView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivityContract.ActivityView provideView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    ActivityContract.ActivityModel provideModel(PreviewImageModel model){
        // Returns the injected PreviewImageModel as the contract type, with no wrapping or setup.
        return model;
    }
}
