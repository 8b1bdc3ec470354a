package com.bradabex.hongbao.dialog.di.component;

import com.bradabex.hongbao.dialog.di.module.ShanHuDialogModule;
import com.bradabex.hongbao.module.dialog.ui.fragment.ShanHuDialogFragment;

import h.d;

@com.jess.arms.b.c.b
@d(dependencies = com.jess.arms.b.a.a.class, modules = ShanHuDialogModule.class)
public interface ShanHuDialogComponent {

    /**
     * Sets the dialog's presenter; call it before the dialog uses its presenter.
     */
    void inject(ShanHuDialogFragment dialog);

}
