/*
 * Declares the fragment-scoped injector for PublishVideoFragment; building one requires a
 * PublishVideoModule and an AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.PublishVideoModule;
import com.bradabex.hongbao.module.main.ui.fragment.PublishVideoFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(modules = PublishVideoModule.class, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface PublishVideoComponent {
    void inject(PublishVideoFragment fragment);
}
