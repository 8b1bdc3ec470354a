/*
 * Binds BlindBoxRecycleListContract's ListView to the supplied object and its Model to
 * BlindBoxStorageListModel, each held once per fragment-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxRecycleListContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxStorageListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxStorageListFragment: hands out the screen as the contract's view and BlindBoxStorageListModel as its model.
 */
@Module
public class BlindBoxStorageModule {

    private final BlindBoxRecycleListContract.ListView view;

    /**
     * The view is stored without checking it for null. It stays the same for the module's whole
     * lifetime.
     */
    public BlindBoxStorageModule(BlindBoxRecycleListContract.ListView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxRecycleListContract.ListView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxRecycleListContract.Model provideModel(BlindBoxStorageListModel model) {
        return model;
    }
}
