/*
 * Dagger module that hands out the ProfileContract.View2 passed at construction and exposes
 * KsVideoModel as ProfileContract.Model. Each binding is marked @FragmentScope, so a
 * fragment-scoped component reuses one instance of each.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.ProfileContract;
import com.bradabex.hongbao.module.main.model.KsVideoModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class KsVideoModule {

    private ProfileContract.View2 delegate;

    public KsVideoModule(ProfileContract.View2 delegate) {
        this.delegate = delegate;
    }

    @FragmentScope
    @Provides
    ProfileContract.View2 provideDelegate() {
        return delegate;
    }

    @FragmentScope
    @Provides
    ProfileContract.Model bindModel(KsVideoModel model) {
        return model;
    }

}
