/*
 * Gives Dagger the Submit.SubmitView passed to the constructor and exposes PublishTextModel as
 * Submit.SubmitModel, both under @FragmentScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Submit;
import com.bradabex.hongbao.module.main.model.PublishTextModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishTextModule {

    /**
     * Set only by the constructor; PublishTextViewFactory reads it through provideView.
     */
    private Submit.SubmitView view;

    public PublishTextModule(Submit.SubmitView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    Submit.SubmitView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    Submit.SubmitModel bindModel(PublishTextModel model) {
        return model;
    }

}
