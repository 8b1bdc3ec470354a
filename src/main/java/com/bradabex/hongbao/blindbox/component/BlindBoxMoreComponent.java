/*
 * Activity-scoped Dagger component whose single inject method supplies BlindBoxMoreActivity from
 * BlindBoxMoreModule and the app-level AppComponent it depends on.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxMoreActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxMoreModule;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = BlindBoxMoreModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxMoreComponent {
    void inject(BlindBoxMoreActivity activity);
}
