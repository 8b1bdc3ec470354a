/*
 * Dagger module binding PublishAddLocationContract.PlaceView to its constructor argument and
 * PlaceModel to an injected PublishAddLocationModel. Both are under ActivityScope rather than the
 * FragmentScope used by the other modules here.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.PublishAddLocationContract;
import com.bradabex.hongbao.module.main.model.PublishAddLocationModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishLocationModule {

    /**
     * Set once by the constructor and returned unchanged by providePublishLocationView.
     */
    private PublishAddLocationContract.PlaceView delegate;

    public PublishLocationModule(PublishAddLocationContract.PlaceView delegate) {
        this.delegate = delegate;
    }

    @ActivityScope
    @Provides
    PublishAddLocationContract.PlaceView providePublishLocationView() {
        return delegate;
    }

    @ActivityScope
    @Provides
    PublishAddLocationContract.PlaceModel providePublishLocationModel(PublishAddLocationModel model){
        return model;
    }

}
