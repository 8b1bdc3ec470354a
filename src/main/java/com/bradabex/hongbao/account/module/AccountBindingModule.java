package com.bradabex.hongbao.account.module;

import com.bradabex.hongbao.module.account.model.AccountBindingModel;
import com.bradabex.hongbao.module.account.contract.AccountBindingContract;
import com.jess.arms.di.scope.FragmentScope;

import h.h_2;
import h.i_2;

@h_2
public class AccountBindingModule {

    /**
     * Kept as given. A null view is caught only when the view factory calls the provide method.
     */
    private AccountBindingContract.View2 view;

    public AccountBindingModule(AccountBindingContract.View2 view) {
        this.view = view;
    }

    @FragmentScope
    @i_2
    AccountBindingContract.View2 provideAccountBindingView() {
        return this.view;
    }

    @FragmentScope
    @i_2
    AccountBindingContract.Presenter provideAccountBindingModel(AccountBindingModel model) {
        return model;
    }
}
