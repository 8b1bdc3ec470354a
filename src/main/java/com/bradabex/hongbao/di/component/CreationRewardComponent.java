/*
 * Declares the fragment-scoped injector for CreationRewardDialog, so bindings from
 * CreationRewardModule, from UnionAdModule and from AppComponent are all available to the dialog.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.CreationRewardModule;
import com.bradabex.hongbao.feature.union.di.module.UnionAdModule;
import com.bradabex.hongbao.module.main.ui.dialog.CreationRewardDialog;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
        dependencies = {com.jess.arms.di.component.AppComponent.class},
        modules = {CreationRewardModule.class, UnionAdModule.class})

public interface CreationRewardComponent {
    void inject(CreationRewardDialog dialog);
}
