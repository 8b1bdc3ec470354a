package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.CommonDialogModule;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.ui.fragment.CommonDialogFragment;

import dagger.Component;

/**
 * Uses com.jess.arms.di.scope.FragmentScope, unlike the activity components. It needs both modules plus the
 * dependency.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(modules = {CommonDialogModule.class, UnionAdModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface CommonDialogComponent {

    void inject(CommonDialogFragment fragment);
}
