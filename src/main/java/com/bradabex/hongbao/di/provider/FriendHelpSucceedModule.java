/*
 * Dagger module binding Guide.GuideView to the view handed to its constructor and Guide.GuideModel
 * to an injected FriendHelpSucceedModel, both under FragmentScope.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Guide;
import com.bradabex.hongbao.module.main.model.FriendHelpSucceedModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FriendHelpSucceedModule {
    /**
     * Set only by the constructor and returned by provideFriendHelpSucceedView with no null check
     * of its own.
     */
    private Guide.GuideView delegate;

    public FriendHelpSucceedModule(Guide.GuideView delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    Guide.GuideView provideFriendHelpSucceedView() {
        return delegate;
    }

    @FragmentScope
    @Provides
    Guide.GuideModel provideFriendHelpSucceedModel(FriendHelpSucceedModel model){
        return model;
    }


}
