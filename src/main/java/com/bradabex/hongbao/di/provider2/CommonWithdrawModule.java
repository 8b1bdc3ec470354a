/*
 * Fragment-scoped Dagger module that returns the AuthContract.View2 passed to its constructor and
 * binds CommonWithdrawModel to AuthContract.Model by returning the model unchanged.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.AuthContract;
import com.bradabex.hongbao.module.mine.model.CommonWithdrawModel;

@dagger.Module
public class CommonWithdrawModule {

    private AuthContract.View2 view;

    public CommonWithdrawModule(AuthContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    AuthContract.View2 getView() {
        return view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    AuthContract.Model provideCommonWithdraw(CommonWithdrawModel model) {
        return model;
    }
}
