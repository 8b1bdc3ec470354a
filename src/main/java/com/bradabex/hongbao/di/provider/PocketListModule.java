package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.PocketListContract;
import com.bradabex.hongbao.module.main.model.PocketListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds PocketListContract.PocketView and maps PocketListContract.PocketModel to PocketListModel. Both are
 * FragmentScope, so there is one instance per scoped component.
 */
@Module
public class PocketListModule {

    private PocketListContract.PocketView view;

    /**
     * This view is what provideView always returns.
     */
    public PocketListModule(PocketListContract.PocketView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PocketListContract.PocketView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    PocketListContract.PocketModel providePocketListModel(PocketListModel pocketListModel) {
        return pocketListModel;
    }

}
