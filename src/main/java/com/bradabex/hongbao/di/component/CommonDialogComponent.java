package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.CommonDialogModule;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.ui.fragment.CommonDialogFragment;

import dagger.Component;

/**
 * Uses com.jess.arms.b.c.b, unlike the activity components. It needs both modules plus the
 * dependency.
 */
@com.jess.arms.b.c.b
@Component(modules = {CommonDialogModule.class, UnionAdModule.class}, dependencies = com.jess.arms.b.a.a.class)
public interface CommonDialogComponent {

    void inject(CommonDialogFragment fragment);
}
