/*
 * Dagger module that supplies the View2 given to its constructor and binds AccountBindingModel as
 * the contract's Model unchanged, with both bindings fragment-scoped.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.AccountBindingModel;
import com.bradabex.hongbao.module.account.contract.AccountBindingContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountBindingModule {

    private AccountBindingContract.View2 view;

    public AccountBindingModule(AccountBindingContract.View2 view) {
        this.view = view;
    }

    /**
     * The scope makes a fragment-scoped component keep one instance of each binding, and it limits
     * this module to components carrying that scope.
     */
    @FragmentScope
    @Provides
    AccountBindingContract.View2 provideAccountBindingView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    AccountBindingContract.Model provideAccountBindingModel(AccountBindingModel model) {
        return model;
    }
}
