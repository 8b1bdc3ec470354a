/*
 * Dagger module that supplies the ServerConfigContract.View2 given to its constructor and binds
 * ServerConfigContract.Model to the injected AgreementClauseModel; both bindings are
 * ActivityScope, so a component of that scope keeps one of each.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ServerConfigContract;
import com.bradabex.hongbao.module.main.model.AgreementClauseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AgreementClauseModule {

    private ServerConfigContract.View2 view;

    public AgreementClauseModule(ServerConfigContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ServerConfigContract.View2 provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ServerConfigContract.Model provideAgreementClauseModel(AgreementClauseModel agreementClauseModel) {
        return agreementClauseModel;
    }

}
