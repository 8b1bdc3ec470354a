/*
 * Dagger module binding the CommunityContract view given at construction and the injected
 * PersonalCenterModel as CommunityContract.Model. Each is activity scoped, so a component built
 * with this module reuses one instance.
 */
package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.CommunityContract;
import com.bradabex.hongbao.module.mine.model.PersonalCenterModel;

@dagger.Module
public class PersonalCenterModule {

    /**
     * Set by the constructor and handed out as is by provideView.
     */
    private CommunityContract.View2 view;

    public PersonalCenterModule(CommunityContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    CommunityContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @dagger.Provides
    CommunityContract.Model provideModel(PersonalCenterModel model) {
        return model;
    }

}
