package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Pocket2;
import com.bradabex.hongbao.module.main.model.PocketListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds Pocket2.PocketView and maps Pocket2.PocketModel to PocketListModel. Both are
 * FragmentScope, so there is one instance per scoped component.
 */
@Module
public class PocketListModule {

    private Pocket2.PocketView view;

    /**
     * This view is what provideView always returns.
     */
    public PocketListModule(Pocket2.PocketView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    Pocket2.PocketView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    Pocket2.PocketModel providePocketListModel(PocketListModel pocketListModel) {
        return pocketListModel;
    }

}
