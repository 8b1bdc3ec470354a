/*
 * Dagger module that supplies the UserProfile.UserProfileView given at construction and binds
 * ProfileMainModel as UserProfile.UserProfileModel.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UserProfile;
import com.bradabex.hongbao.module.main.model.ProfileMainModel;

@dagger.Module
public class ProfileMainModule {

    private UserProfile.UserProfileView view;

    public ProfileMainModule(UserProfile.UserProfileView  view) {
        this.view = view;
    }
    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    UserProfile.UserProfileView  getView(){
        return this.view;
    }

    /**
     * ActivityScope makes a component with that scope reuse one result of this method.
     */
    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    UserProfile.UserProfileModel bindModel(ProfileMainModel model) {
        return model;
    }
}
