/*
 * Dagger module for the music screen, scoped to FragmentScope unlike the make-money and report
 * modules. Its bindings are therefore cached for the life of the fragment component that installs
 * it.
 */
package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.module.sleep.model.SleepModel;
import com.bradabex.hongbao.sleep.contract.SleepMusicContract;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the view given at construction and binds SleepModel as SleepMusicContract.Model.
 */
@Module
public class SleepModule {

    /**
     * getView returns this unchanged, and a null here makes SleepViewFactory throw when the view
     * is requested.
     */
    private SleepMusicContract.View view;

    /**
     * 构建SleepModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public SleepModule(SleepMusicContract.View view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    SleepMusicContract.View getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    SleepMusicContract.Model provideModel(SleepModel model) {
        return model;
    }
}
