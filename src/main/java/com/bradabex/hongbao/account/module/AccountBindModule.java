/*
 * Dagger module that hands out the account-bind View2 given to its constructor and binds
 * AccountBindModel as AccountBindContract.Model by returning it unchanged; neither binding is
 * scoped.
 */
package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.bradabex.hongbao.module.account.contract.AccountBindContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountBindModule {

    private AccountBindContract.View2 view;

    public AccountBindModule(AccountBindContract.View2 view) {
        this.view = view;
    }

    @Provides
    AccountBindContract.View2 provideAccountBindView() {
        return this.view;
    }

    @Provides
    AccountBindContract.Model provideAccountBindModel(AccountBindModel model) {
        return model;
    }
}
