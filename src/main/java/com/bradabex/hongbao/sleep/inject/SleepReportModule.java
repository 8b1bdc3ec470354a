/*
 * Dagger module for the sleep report screen, under ActivityScope. It returns the view given at
 * construction and binds an injected SleepReportModel as the contract's Model.
 */
package com.bradabex.hongbao.sleep.inject;

import com.bradabex.hongbao.module.sleep.model.SleepReportModel;
import com.bradabex.hongbao.sleep.contract.SleepReportContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SleepReportModule {

    /**
     * SleepReportViewFactory reads this field and throws if it is null.
     */
    private SleepReportContract.View view;

    /**
     * 构建SleepReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public SleepReportModule(SleepReportContract.View view) {
        this.view = view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SleepReportContract.View getView() {
        return this.view;
    }

    @com.jess.arms.di.scope.ActivityScope
    @Provides
    SleepReportContract.Model provideModel(SleepReportModel model) {
        return model;
    }
}
