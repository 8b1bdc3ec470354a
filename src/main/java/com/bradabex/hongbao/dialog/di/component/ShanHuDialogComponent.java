/*
 * Dagger component declaration, scoped per fragment, that takes shared objects from the app
 * component and the dialog's view and model from ShanHuDialogModule.
 */
package com.bradabex.hongbao.dialog.di.component;

import com.bradabex.hongbao.dialog.di.module.ShanHuDialogModule;
import com.bradabex.hongbao.module.dialog.ui.fragment.ShanHuDialogFragment;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = ShanHuDialogModule.class)
public interface ShanHuDialogComponent {

    void inject(ShanHuDialogFragment dialog);

}
