package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.module.sleep.model.SleepModel;
import com.bradabex.hongbao.sleep.contract.SleepContract;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view given at construction and binds SleepModel as SleepContract.Model.
 */
@Module
public class SleepModule {

    /**
     * Null is accepted here but rejected when the view is first provided.
     */
    private SleepContract.View2 view;

    /**
     * 构建SleepModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public SleepModule(SleepContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.b.c.b
    @Provides
    SleepContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.b.c.b
    @Provides
    SleepContract.Model provideModel(SleepModel model) {
        return model;
    }
}
