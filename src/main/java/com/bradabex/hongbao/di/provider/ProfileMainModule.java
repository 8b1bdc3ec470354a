package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.UserProfile;
import com.bradabex.hongbao.module.main.model.ProfileMainModel;

/**
 * The view given to the constructor is returned unchanged by getView, with no null check.
 */
@h.h_2
public class ProfileMainModule {

    private UserProfile.UserProfileView view;

    public ProfileMainModule(UserProfile.UserProfileView  view) {
        this.view = view;
    }
    @com.jess.arms.b.c.a
    @h.i_2
    UserProfile.UserProfileView  getView(){
        return this.view;
    }

    @com.jess.arms.b.c.a
    @h.i_2
    UserProfile.UserProfileModel bindModel(ProfileMainModel model) {
        return model;
    }
}
