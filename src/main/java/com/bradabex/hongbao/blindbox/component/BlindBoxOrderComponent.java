/*
 * Injects BlindBoxOrderActivity using BlindBoxOrderModule plus the AppComponent dependency;
 * ActivityScope lets scoped bindings be shared within one component instance.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.module.blindbox.ui.activity.BlindBoxOrderActivity;
import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxOrderModule;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = BlindBoxOrderModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface BlindBoxOrderComponent {
    void inject(BlindBoxOrderActivity activity);
}
