/*
 * Dagger module under @ActivityScope. The view is fixed at construction, and the model is whatever
 * binding Dagger finds for GuessIdiomModel.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.GuessIdiomContract;
import com.bradabex.hongbao.module.main.model.GuessIdiomModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the GuessIdiomContract.IdiomView given at construction and exposes GuessIdiomModel as
 * GuessIdiomContract.IdiomModel.
 */
@Module
public class GuessIdiomModule {
    /**
     * Set once by the constructor and returned by provideView, with no null check in this class.
     */
    private GuessIdiomContract.IdiomView view;

    public GuessIdiomModule(GuessIdiomContract.IdiomView view) {
        this.view = view;
    }

    /**
     * 这里提供向Module提供View和View, 会被对应的Component引用拿去作为参数以提供view
     */
    @ActivityScope
    @Provides
    GuessIdiomContract.IdiomView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    GuessIdiomContract.IdiomModel bindModel(GuessIdiomModel model) {
        // Returning the parameter lets GuessIdiomModel serve wherever IdiomModel is requested.
        return model;
    }


}
