/*
 * Dagger module under @FragmentScope. The view comes from whoever constructs the module, while
 * SmallVideoModel must come from a binding Dagger finds elsewhere.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.SmallVideo2;
import com.bradabex.hongbao.module.main.model.SmallVideoModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the SmallVideoView passed in at construction and exposes SmallVideoModel as
 * SmallVideo2.Model.
 */
@Module
public class SmallVideoModule {

    /**
     * Set once by the constructor; SmallVideoViewFactory reads it through provideView.
     */
    private SmallVideo2.SmallVideoView view;

    public SmallVideoModule(SmallVideo2.SmallVideoView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    SmallVideo2.SmallVideoView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    SmallVideo2.Model bindModel(SmallVideoModel model) {
        return model;
    }

}
