package com.bradabex.hongbao.di.component2;

import com.bradabex.hongbao.feature.mine.di.provider2.PersonalCenterModule;
import com.bradabex.hongbao.module.mine.ui.activity.PersonalCenterActivity;

/**
 * Draws on com.jess.arms.b.a.a and PersonalCenterModule, as the annotation lists them.
 */
@com.jess.arms.b.c.a
@h.d(dependencies = com.jess.arms.b.a.a.class, modules = PersonalCenterModule.class)
public interface PersonalCenterComponent {

    void inject(PersonalCenterActivity activity);

}
