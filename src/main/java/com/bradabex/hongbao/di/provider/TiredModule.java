/*
 * Dagger module under @FragmentScope. The view is fixed at construction, while TiredModel must
 * come from a binding Dagger finds elsewhere.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.TiredContract;
import com.bradabex.hongbao.module.main.model.TiredModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the HelpView given at construction and exposes TiredModel through the TiredContract.Model
 * contract.
 */
@Module
public class TiredModule {

    /**
     * Set once by the constructor; TiredViewFactory reads it through provideView.
     */
    private TiredContract.HelpView view;

    public TiredModule(TiredContract.HelpView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    TiredContract.HelpView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    TiredContract.Model bindModel(TiredModel model) {
        return model;
    }

}
