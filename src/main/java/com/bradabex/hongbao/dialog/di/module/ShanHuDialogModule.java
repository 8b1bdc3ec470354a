/*
 * Dagger module that hands the component the view given to its constructor and exposes
 * ShanHuDialogModel as the contract model.
 */
package com.bradabex.hongbao.dialog.di.module;

import com.bradabex.hongbao.contract2.CoralAdContract;
import com.bradabex.hongbao.module.dialog.model.ShanHuDialogModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ShanHuDialogModule {
    /**
     * Set once by the constructor; provideView returns it unchanged, so a null view makes
     * ViewFactory throw when the view is requested.
     */
    private CoralAdContract.View view;

    public ShanHuDialogModule(CoralAdContract.View view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    CoralAdContract.View provideView() {
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @Provides
    CoralAdContract.Model provideModel(ShanHuDialogModel model) {
        return model;
    }
}
