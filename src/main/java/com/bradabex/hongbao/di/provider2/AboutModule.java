package com.bradabex.hongbao.di.provider2;

import com.bradabex.hongbao.contract3.VersionContract;
import com.bradabex.hongbao.module.mine.model.AboutModel;

/**
 * Stores the view as given; a null view only fails later, when AboutViewFactory checks
 * provideView.
 */
@h.h_2
public class AboutModule {

    private VersionContract.View2 view;

    public AboutModule(VersionContract.View2 view) {
        this.view = view;
    }

    @com.jess.arms.b.c.a
    @h.i_2
    VersionContract.View2 provideView() {
        return view;
    }

    @com.jess.arms.b.c.a
    @h.i_2
    VersionContract.Model provideModel(AboutModel model) {
        return model;
    }

}
