package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.TurnoverContract;
import com.bradabex.hongbao.module.mine.model.MyCashModel;
import com.jess.arms.b.c.b;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCashModule {

    private TurnoverContract.View2 view;

    /**
     * A null view is stored; MyCashViewFactory throws once it is injected.
     */
    public MyCashModule(TurnoverContract.View2 view) {
        this.view = view;
    }

    @b
    @Provides
    TurnoverContract.View2 provideView() {
        return this.view;
    }

    @b
    @Provides
    TurnoverContract.Model providePresenter(MyCashModel model) {
        return model;
    }
}
