/*
 * Dagger module for a fragment-scoped graph. The view comes from whoever constructs the module,
 * while ExchangeBeanModel must come from another binding.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Login;
import com.bradabex.hongbao.module.main.model.ExchangeBeanModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the Login.LoginView given at construction and exposes ExchangeBeanModel as
 * Login.Model.
 */
@Module
public class ExchangeBeanModule {

    /**
     * Set once in the constructor and returned as is by provideView.
     */
    private Login.LoginView view;

    public ExchangeBeanModule(Login.LoginView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    Login.LoginView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    Login.Model bindModel(ExchangeBeanModel model) {
        return model;
    }

}
