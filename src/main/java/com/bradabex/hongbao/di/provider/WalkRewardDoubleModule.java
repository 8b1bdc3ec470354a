/*
 * Dagger module with FragmentScope bindings. It supplies the UnionAdPopupContract.View2 from its
 * constructor and binds two models: WalkRewardDoubleModel as UnionAdPopupContract.Model and
 * CodeModel as UnionAdContract.UnionAdModel.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UnionAdPopupContract;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract;
import com.bradabex.hongbao.module.main.model.WalkRewardDoubleModel;
import com.bradabex.hongbao.module.union.model.CodeModel;

@dagger.Module
public class WalkRewardDoubleModule {
    private UnionAdPopupContract.View2 view;

    public WalkRewardDoubleModule(UnionAdPopupContract.View2  view) {
        this.view = view;
    }
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    UnionAdPopupContract.View2  getView(){
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    UnionAdPopupContract.Model bindModel(WalkRewardDoubleModel model) {
        return model;
    }

    /**
     * Lets the same module also supply the ad contract model. WalkRewardDoublePresenterFactory
     * calls this method directly.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    UnionAdContract.UnionAdModel bindCodeModel(CodeModel model) {
        return model;
    }
}
