/*
 * Dagger module supplying the UserListContract.View2 passed to its constructor and exposing
 * BlackListModel as UserListContract.Model, both under the activity scope.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.UserListContract;
import com.bradabex.hongbao.module.mine.model.BlackListModel;

@dagger.Module
public class BlackListModule {

    /**
     * Set once by the constructor and returned as is by provideBlackListService.
     */
    private UserListContract.View2 service;

    public BlackListModule(UserListContract.View2 service) {
        this.service = service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    UserListContract.View2 provideBlackListService(){
        return service;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    UserListContract.Model bindBlackList(BlackListModel model){
        return model;
    }

}
