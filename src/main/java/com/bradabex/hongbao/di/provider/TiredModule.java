package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Help2;
import com.bradabex.hongbao.module.main.model.TiredModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the HelpView given at construction and exposes TiredModel through the Help2.HelpModel2
 * contract.
 */
@Module
public class TiredModule {

    private Help2.HelpView view;

    public TiredModule(Help2.HelpView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    Help2.HelpView provideView() {
        return view;
    }

    /**
     * FragmentScope keeps one model per component instance.
     */
    @FragmentScope
    @Provides
    Help2.HelpModel2 bindModel(TiredModel model) {
        return model;
    }

}
