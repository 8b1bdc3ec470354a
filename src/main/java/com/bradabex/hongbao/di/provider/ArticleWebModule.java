/*
 * Supplies a fragment-scoped view and model for SettingsContract: the view is whatever was passed
 * to the constructor, and the model is an ArticleWebModel that Dagger builds and hands in, so one
 * fragment component shares one of each.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SettingsContract;
import com.bradabex.hongbao.module.main.model.ArticleWebModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ArticleWebModule {

    private SettingsContract.View2 view;

    public ArticleWebModule(SettingsContract.View2 view){
        this.view = view;
    }

    @FragmentScope
    @Provides
    SettingsContract.View2 provideView(){
        return view;
    }

    @FragmentScope
    @Provides
    SettingsContract.Model provideModel(ArticleWebModel model){
        return model;
    }
}
