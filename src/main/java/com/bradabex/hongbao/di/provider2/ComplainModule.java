/*
 * Binds two things into an ActivityScope component: the UploadContract.View2 given to the
 * constructor, and a ComplainModel handed out as UploadContract.Model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UploadContract;
import com.bradabex.hongbao.module.mine.model.ComplainModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ComplainModule {

    private UploadContract.View2 view;

    /**
     * A null view is stored as is, and it only fails later, when a factory asks for it.
     */
    public ComplainModule(UploadContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UploadContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UploadContract.Model providePresenter(ComplainModel model) {
        return model;
    }
}
