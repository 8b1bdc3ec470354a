/*
 * Dagger module for the login screen that holds the LoginContract.View2 passed to its constructor.
 * It supplies that view, an RxPermissions built from the view's activity, and the login,
 * account-bind and MineModel-backed user-info models. Every binding is activity-scoped, so an
 * activity-scoped component keeps one of each.
 */
package com.bradabex.hongbao.account.module;

import androidx.fragment.app.FragmentActivity;

import com.bradabex.hongbao.module.account.model.AccountBindModel;
import com.bradabex.hongbao.module.account.model.LoginModel;
import com.bradabex.hongbao.module.main.model.MineModel;
import com.bradabex.hongbao.module.account.contract.AccountBindContract;
import com.bradabex.hongbao.module.account.contract.LoginContract;
import com.bradabex.hongbao.contract2.UserInfoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private LoginContract.View2 view;

    public LoginModule(LoginContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View2 provideLoginContractView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The cast throws a ClassCastException unless view.getActivity() returns a
        // FragmentActivity. The view must already be attached to its activity when this binding is
        // first resolved.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    AccountBindContract.Model provideAccountBindContractModel(AccountBindModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    LoginContract.Model provideLoginContractModel(LoginModel model) {
        return model;
    }

    /**
     * Binds MineModel, from the main module package, as UserInfoContract.Model, returning it
     * unchanged.
     */
    @ActivityScope
    @Provides
    UserInfoContract.Model provideMineContractModel(MineModel model) {
        return model;
    }
}
