package com.bradabex.hongbao.di.component;

import com.bradabex.hongbao.di.provider.LostGoldModule;
import com.bradabex.hongbao.module.main.ui.dialog.LostGoldDialog;

import dagger.Component;

/**
 * Requires a com.jess.arms.b.a.a instance and LostGoldModule to inject LostGoldDialog.
 */
@com.jess.arms.b.c.b
@Component(dependencies = com.jess.arms.b.a.a.class, modules = LostGoldModule.class)
public interface LostGoldDialogComponent {

    void inject(LostGoldDialog lostGoldDialog);
}
