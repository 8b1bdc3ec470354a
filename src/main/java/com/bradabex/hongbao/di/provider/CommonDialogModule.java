/*
 * Dagger module that hands out the AccountContract.View2 given to its constructor and binds
 * AccountContract.Model to the injected CommonDialogModel, both FragmentScope, so one of each
 * lives per component of that scope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.AccountContract;
import com.bradabex.hongbao.module.main.model.CommonDialogModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonDialogModule {

    private AccountContract.View2 view;

    public CommonDialogModule(AccountContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    AccountContract.View2 provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    AccountContract.Model provideCommonDialogModel(CommonDialogModel commonDialogModel) {
        return commonDialogModel;
    }

}
