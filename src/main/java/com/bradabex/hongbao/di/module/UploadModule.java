/*
 * Dagger module for the upload screen: the view given at construction is returned by provideView,
 * and UploadModel is exposed as the upload contract model, both activity-scoped.
 */
package com.bradabex.hongbao.di.module;

import com.bradabex.hongbao.web.contract.UploadContract;
import com.bradabex.hongbao.module.common.model.UploadModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadModule {
    
    private UploadContract.UploadContractView view;
    
    /**
     * 构建UploadModule时,将View的实现类传进来,这样当前对象就可以提供View的实现类给{@link Provides} 修饰的方法
     */
    public UploadModule(UploadContract.UploadContractView view) {
        // Stored as given; a null here surfaces only when the view binding is requested, through
        // the factory's not-null check.
        this.view = view;
    }
    
    @ActivityScope
    @Provides
    UploadContract.UploadContractView provideView(){
        return this.view;
    }
    
    @ActivityScope
    @Provides
    UploadContract.UploadContractModel provideModel(UploadModel model){
        return model;
    }
    
}
