package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.bradabex.hongbao.module.account.contract.AccountBindContract;

import h.h_2;
import h.i_2;

@h_2
public class AccountBindModule {

    /**
     * Held as passed. The constructor does no null check, so a null view only fails later, in the
     * view factory.
     */
    private AccountBindContract.View2 view;

    public AccountBindModule(AccountBindContract.View2 view) {
        this.view = view;
    }

    @i_2
    AccountBindContract.View2 provideAccountBindView() {
        return this.view;
    }

    @i_2
    AccountBindContract.Presenter provideAccountBindModel(AccountBindModel model) {
        return model;
    }
}
