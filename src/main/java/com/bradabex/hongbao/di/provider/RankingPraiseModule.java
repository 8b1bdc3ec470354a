package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ShareContract;
import com.bradabex.hongbao.module.main.model.RankingPraiseModel;

/**
 * The stored view is handed out unchanged by getView.
 */
@h.h_2
public class RankingPraiseModule {

    private ShareContract.View2 view;

    public RankingPraiseModule(ShareContract.View2  view) {
        this.view = view;
    }
    @com.jess.arms.b.c.b
    @h.i_2
    ShareContract.View2  getView(){
        return this.view;
    }

    /**
     * Returns its argument unchanged, so ShareContract.Model is that same RankingPraiseModel
     * instance.
     */
    @com.jess.arms.b.c.b
    @h.i_2
    ShareContract.Model bindModel(RankingPraiseModel model) {
        return model;
    }
}
