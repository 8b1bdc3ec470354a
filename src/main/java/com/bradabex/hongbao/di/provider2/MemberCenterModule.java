/*
 * Activity-scoped Dagger module that returns the VipContract.View2 given at construction and binds
 * MemberCenterModel to VipContract.Model by handing the model back unchanged.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.VipContract;
import com.bradabex.hongbao.module.mine.model.MemberCenterModel;

@dagger.Module
public class MemberCenterModule {
    private VipContract.View2 view;

    public MemberCenterModule(VipContract.View2 view) {
        this.view = view;
    }

    @dagger.Provides
    @com.jess.arms.di.scope.ActivityScope
    VipContract.View2 getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    VipContract.Model provideMemberCenter(MemberCenterModel model) {
        return model;
    }
}
