/*
 * Binds a given MsgListContract.View2 and maps MsgListModel to MsgListContract.Model, with each
 * held once per ActivityScope component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.module.main.model.MsgListModel;
import com.bradabex.hongbao.contract2.MsgListContract;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgListModule {

    /**
     * Fixed at construction; getContract() returns this reference.
     */
    private MsgListContract.View2 contract;

    public MsgListModule(MsgListContract.View2 contract) {
        this.contract = contract;
    }

    @ActivityScope
    @Provides
    MsgListContract.View2 getContract() {
        return contract;
    }

    @ActivityScope
    @Provides
    MsgListContract.Model provideMsgList(MsgListModel model) {
        return model;
    }

}
