/*
 * Fragment-scoped Dagger component that fills InviteSucDialogFrag's injected members from
 * InviteSucDialogModule and an AppComponent, which must be supplied when the component is built.
 */
package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.InviteSucDialogModule;
import com.bradabex.hongbao.module.main.ui.dialog.InviteSucDialogFrag;

import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class, modules = InviteSucDialogModule.class)
public interface InviteSucDialogComponent {

    void inject(InviteSucDialogFrag fragment);

}
