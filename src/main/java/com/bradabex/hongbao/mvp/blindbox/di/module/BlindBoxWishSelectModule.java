/*
 * Binds BlindBoxDetailContract's ListView to the supplied object and its Model to
 * BlindBoxWishSelectModel, one of each per fragment-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxDetailContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxWishSelectModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxWishSelectFragment: hands out the screen as the contract's view and BlindBoxWishSelectModel as its model.
 */
@Module
public class BlindBoxWishSelectModule {

    private final BlindBoxDetailContract.ListView view;

    /**
     * No null check is done here. BlindBoxWishSelectViewProvider.get() is where a null view would
     * fail.
     */
    public BlindBoxWishSelectModule(BlindBoxDetailContract.ListView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxDetailContract.ListView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxDetailContract.Model provideModel(BlindBoxWishSelectModel model) {
        return model;
    }
}
