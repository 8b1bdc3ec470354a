/*
 * Fragment-scoped Dagger component contract that injects SignDialogFragment with bindings from
 * SignDialogModule, UnionAdModule and the AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.SignDialogModule;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.ui.fragment.SignDialogFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {SignDialogModule.class, UnionAdModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface SignDialogComponent {

    void inject(SignDialogFragment fragment);
}
