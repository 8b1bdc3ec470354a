/*
 * Dagger module that supplies the ShareContract.View2 from its constructor and binds
 * RankingPraiseModel to ShareContract.Model. RankingPraiseViewFactory and
 * RankingPraisePresenterFactory call getView and bindModel directly.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ShareContract;
import com.bradabex.hongbao.module.main.model.RankingPraiseModel;

@dagger.Module
public class RankingPraiseModule {

    private ShareContract.View2 view;

    public RankingPraiseModule(ShareContract.View2  view) {
        this.view = view;
    }
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    ShareContract.View2  getView(){
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    ShareContract.Model bindModel(RankingPraiseModel model) {
        return model;
    }
}
