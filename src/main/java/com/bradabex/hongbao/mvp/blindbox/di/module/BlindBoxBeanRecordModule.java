/*
 * Binds BlindBoxBeanRecordContract's ListView to the supplied object and its Model to
 * BlindBoxBeanRecordModel, each kept once per fragment-scoped component.
 */
package com.bradabex.hongbao.mvp.blindbox.di.module;

import com.bradabex.hongbao.blindbox.contract.BlindBoxBeanRecordContract;
import com.bradabex.hongbao.module.blindbox.model.BlindBoxBeanRecordModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module for BlindBoxBeanRecordFragment: hands out the screen as the contract's view and BlindBoxBeanRecordModel as its model.
 */
@Module
public class BlindBoxBeanRecordModule {

    private final BlindBoxBeanRecordContract.ListView view;

    /**
     * No null check happens here. The view reference stays fixed for as long as the module exists.
     */
    public BlindBoxBeanRecordModule(BlindBoxBeanRecordContract.ListView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public BlindBoxBeanRecordContract.ListView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public BlindBoxBeanRecordContract.Model provideModel(BlindBoxBeanRecordModel model) {
        return model;
    }
}
