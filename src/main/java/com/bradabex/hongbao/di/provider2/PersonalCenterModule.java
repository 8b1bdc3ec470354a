package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.CommunityContract;
import com.bradabex.hongbao.module.mine.model.PersonalCenterModel;

@h.h_2
public class PersonalCenterModule {

    private CommunityContract.View2 view;

    /**
     * The view is kept as passed in. A null view is not rejected here and fails only when it is
     * read.
     */
    public PersonalCenterModule(CommunityContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.b.c.a
    @h.i_2
    CommunityContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.b.c.a
    @h.i_2
    CommunityContract.Model provideModel(PersonalCenterModel model) {
        return model;
    }

}
