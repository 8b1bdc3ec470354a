package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.InviteSucDialogModule;
import com.bradabex.hongbao.module.main.ui.dialog.InviteSucDialogFrag;

import dagger.Component;

/**
 * Depends on the app-level component and takes its bindings from InviteSucDialogModule.
 */
@com.jess.arms.b.c.b
@Component(dependencies = com.jess.arms.b.a.a.class, modules = InviteSucDialogModule.class)
public interface InviteSucDialogComponent {

    /**
     * Fills the dialog fragment's injected members.
     */
    void inject(InviteSucDialogFrag fragment);

}
