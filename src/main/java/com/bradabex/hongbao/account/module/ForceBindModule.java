/*
 * Dagger module that hands out the force-bind View2 given to its constructor and binds
 * ForceBindModel as the contract's Model unchanged; both bindings are activity-scoped.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.ForceBindModel;
import com.bradabex.hongbao.module.account.contract.ForceBindContract;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ForceBindModule {

    private ForceBindContract.View2 view;

    public ForceBindModule(ForceBindContract.View2 view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    ForceBindContract.View2 provideForceBindContractView() {
        return this.view;
    }

    @Provides
    @ActivityScope
    ForceBindContract.Model provideForceBindContractModel(ForceBindModel model) {
        return model;
    }
}
