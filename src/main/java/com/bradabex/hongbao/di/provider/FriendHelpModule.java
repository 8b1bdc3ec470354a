/*
 * Dagger module that supplies the EventDetail.EventDetailView passed in at construction and binds
 * FriendHelpModel to EventDetail.EventDetailModel.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.EventDetail;
import com.bradabex.hongbao.module.main.model.FriendHelpModel;

@dagger.Module
public class FriendHelpModule {

    private EventDetail.EventDetailView view;

    public FriendHelpModule(EventDetail.EventDetailView  view) {
        this.view = view;
    }
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    EventDetail.EventDetailView  getView(){
        return this.view;
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    EventDetail.EventDetailModel bindModel(FriendHelpModel model) {
        return model;
    }
}
