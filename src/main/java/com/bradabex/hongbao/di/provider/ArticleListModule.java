/*
 * Binds a view passed in from outside, and binds the concrete ArticleListModel as
 * DialogContract.Model. Both are under FragmentScope, so a component keeps one of each.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.ArticleListModel;
import com.bradabex.hongbao.contract2.DialogContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ArticleListModule {

    /**
     * Set once by the constructor and returned as is; a null here only fails later, in the
     * factory's null check.
     */
    private DialogContract.View2 contract;

    public ArticleListModule(DialogContract.View2 contract) {
        this.contract = contract;
    }

    @FragmentScope
    @Provides
    DialogContract.View2 getContract() {
        return contract;
    }

    @FragmentScope
    @Provides
    DialogContract.Model provideArticleList(ArticleListModel model) {
        return model;
    }

}
