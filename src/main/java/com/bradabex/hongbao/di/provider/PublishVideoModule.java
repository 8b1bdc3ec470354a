/*
 * Dagger module for a fragment-scoped graph that exposes the IdiomSubmitView passed to its
 * constructor and binds the IdiomSubmitModel interface to PublishVideoModel. Both bindings carry
 * the fragment scope, so one instance of each serves the whole fragment component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.IdiomSubmit.IdiomSubmitModel;
import com.bradabex.hongbao.contract2.IdiomSubmit.IdiomSubmitView;
import com.bradabex.hongbao.module.main.model.PublishVideoModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishVideoModule {

    private IdiomSubmitView presenter;

    public PublishVideoModule(IdiomSubmitView presenter) {
        this.presenter = presenter;
    }

    @FragmentScope
    @Provides
    IdiomSubmitView getPresenter() {
        return this.presenter;
    }

    @FragmentScope
    @Provides
    IdiomSubmitModel providePublishVideoModel(PublishVideoModel viewModel) {
        return viewModel;
    }




}
