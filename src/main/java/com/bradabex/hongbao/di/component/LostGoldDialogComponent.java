/*
 * Declares a fragment-scoped Dagger component whose inject method fills LostGoldDialog's injected
 * members. Building it requires both LostGoldModule and an AppComponent instance.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.LostGoldModule;
import com.bradabex.hongbao.module.main.ui.dialog.LostGoldDialog;

import dagger.Component;

/**
 * Requires a com.jess.arms.di.component.AppComponent instance and LostGoldModule to inject LostGoldDialog.
 */
@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = LostGoldModule.class)
public interface LostGoldDialogComponent {

    void inject(LostGoldDialog lostGoldDialog);
}
