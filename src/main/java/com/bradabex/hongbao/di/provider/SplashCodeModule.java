/*
 * Dagger module for the splash activity graph: it hands out the HomeView given at construction and
 * binds HomeModel to SplashModel and UnionAdModel to CodeModel. All three bindings are
 * activity-scoped, so one instance of each lives as long as the activity component.
 */
package com.bradabex.hongbao.di.provider;

import com.bradabex.hongbao.contract2.Home.HomeModel;
import com.bradabex.hongbao.contract2.Home.HomeView;
import com.bradabex.hongbao.feature.union.contract.UnionAdContract.UnionAdModel;
import com.bradabex.hongbao.module.main.model.SplashModel;
import com.bradabex.hongbao.module.union.model.CodeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Description: 开屏页
 */
@Module
public class SplashCodeModule {

    private HomeView presenter;

    public SplashCodeModule(HomeView presenter) {
        this.presenter = presenter;
    }

    @ActivityScope
    @Provides
    HomeView getPresenter() {
        return this.presenter;
    }

    @ActivityScope
    @Provides
    HomeModel provideSplashModel(SplashModel splashModel) {
        return splashModel;
    }


    @ActivityScope
    @Provides
    UnionAdModel provideCodeModel(CodeModel codeModel) {
        return codeModel;
    }

}
