/*
 * Gives Dagger the BlindBoxContract.View2 passed to the constructor and exposes BlindBoxModel as
 * BlindBoxContract.Model, both under @ActivityScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.BlindBoxContract;
import com.bradabex.hongbao.module.main.model.BlindBoxModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BlindBoxModule {

    private BlindBoxContract.View2 view;

    public BlindBoxModule(BlindBoxContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BlindBoxContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    BlindBoxContract.Model bindModel(BlindBoxModel model) {
        return model;
    }

}
