/*
 * Declares a fragment-scoped component that DaggerTabDialogComponent implements, building
 * TabDialogFragment's presenter from TabDialogModule and AppComponent.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.TabDialogModule;
import com.bradabex.hongbao.module.main.ui.fragment.TabDialogFragment;

@com.jess.arms.di.scope.FragmentScope
@dagger.Component(modules = {TabDialogModule.class}, dependencies = com.jess.arms.di.component.AppComponent.class)
public interface TabDialogComponent {

    void inject(TabDialogFragment fragment);
}
