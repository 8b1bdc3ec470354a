/*
 * Fragment-scoped Dagger component interface; Dagger generates the implementing class, any
 * @FragmentScope binding from BlindBoxStorageModule is kept once per built component instance, and
 * unscoped bindings are created anew on each request.
 */
package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.mvp.blindbox.di.module.BlindBoxStorageModule;
import com.bradabex.hongbao.module.blindbox.ui.fragment.BlindBoxStorageListFragment;

/**
 * Requires com.jess.arms.di.component.AppComponent and BlindBoxStorageModule; inject takes a
 * BlindBoxStorageListFragment instance.
 */
@com.jess.arms.di.scope.FragmentScope
@dagger.Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = BlindBoxStorageModule.class)
public interface BlindBoxStorageListFragmentComponent {

    void inject(BlindBoxStorageListFragment fragment);

}
