/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent and uses TiredModule to
 * fill the injectable members of a TiredDialog.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.TiredModule;
import com.bradabex.hongbao.module.main.ui.dialog.TiredDialog;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = TiredModule.class)
public interface TiredDialogComponent {

    void inject(TiredDialog dialog);

}
