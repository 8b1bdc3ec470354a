package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.di.provider2.PersonalCenterModule;
import com.bradabex.hongbao.module.mine.ui.activity.PersonalCenterActivity;

/**
 * Draws on com.jess.arms.di.component.AppComponent and PersonalCenterModule, as the annotation lists them.
 */
@com.jess.arms.di.scope.ActivityScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = PersonalCenterModule.class)
public interface PersonalCenterComponent {

    void inject(PersonalCenterActivity activity);

}
