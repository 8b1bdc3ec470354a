package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.ForceBindModel;
import com.bradabex.hongbao.module.account.contract.ForceBindContract;
import com.jess.arms.di.scope.ActivityScope;

import h.h_2;
import h.i_2;

@h_2
public class ForceBindModule {

    /**
     * Stored as given. A null view is detected only later, by the view factory.
     */
    private ForceBindContract.View2 view;

    public ForceBindModule(ForceBindContract.View2 view) {
        this.view = view;
    }

    @i_2
    @ActivityScope
    ForceBindContract.View2 provideForceBindContractView() {
        return this.view;
    }

    @i_2
    @ActivityScope
    ForceBindContract.Presenter provideForceBindContractModel(ForceBindModel model) {
        return model;
    }
}
