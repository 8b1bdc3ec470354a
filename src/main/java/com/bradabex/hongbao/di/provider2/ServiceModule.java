/*
 * Scopes two bindings to a fragment component: the EmptyContract.View2 given at construction, and
 * a ServiceModel supplied as EmptyContract.Model.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.EmptyContract;
import com.bradabex.hongbao.module.mine.model.ServiceModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    private EmptyContract.View2 view;

    public ServiceModule(EmptyContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    EmptyContract.View2 provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    EmptyContract.Model providePresenter(ServiceModel model) {
        return model;
    }
}
