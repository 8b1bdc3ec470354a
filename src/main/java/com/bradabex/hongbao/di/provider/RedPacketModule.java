/*
 * Dagger module binding FeedDetailContract.View2 to its constructor argument and
 * FeedDetailContract.Model to an injected RedPacketModel, both fragment-scoped.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.FeedDetailContract;
import com.bradabex.hongbao.module.main.model.RedPacketModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RedPacketModule {

    private FeedDetailContract.View2 delegate;

    public RedPacketModule(FeedDetailContract.View2 delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    FeedDetailContract.View2 provideRedPacketView() {
        // RedPacketViewFactory calls this, so a null delegate surfaces there as a
        // NullPointerException.
        return delegate;
    }

    @FragmentScope
    @Provides
    FeedDetailContract.Model provideRedPacketModel(RedPacketModel model){
        return model;
    }

}
