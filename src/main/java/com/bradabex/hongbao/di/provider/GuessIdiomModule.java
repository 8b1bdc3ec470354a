package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Idiom2;
import com.bradabex.hongbao.module.main.model.GuessIdiomModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Idiom2.IdiomView given at construction and exposes GuessIdiomModel as
 * Idiom2.IdiomModel.
 */
@Module
public class GuessIdiomModule {
    private Idiom2.IdiomView view;

    public GuessIdiomModule(Idiom2.IdiomView view) {
        this.view = view;
    }

    /**
     * 这里提供向Module提供View和View, 会被对应的Component引用拿去作为参数以提供view
     */
    @ActivityScope
    @Provides
    Idiom2.IdiomView provideView() {
        return view;
    }

    /**
     * ActivityScope keeps one model per component.
     */
    @ActivityScope
    @Provides
    Idiom2.IdiomModel bindModel(GuessIdiomModel model) {
        return model;
    }


}
