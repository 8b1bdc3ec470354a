package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Upload;
import com.bradabex.hongbao.module.main.model.PublishImageModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the upload view given at construction, and PublishImageModel as Upload.Model. Each
 * binding is kept once per fragment-scoped component.
 */
@Module
public class PublishImageModule {

    private Upload.UploadView delegate;

    /**
     * The delegate is stored as given. If it is null, requesting the view later throws.
     */
    public PublishImageModule(Upload.UploadView delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    Upload.UploadView provideDelegate() {
        return delegate;
    }

    @FragmentScope
    @Provides
    Upload.Model bindModel(PublishImageModel model) {
        return model;
    }

}
