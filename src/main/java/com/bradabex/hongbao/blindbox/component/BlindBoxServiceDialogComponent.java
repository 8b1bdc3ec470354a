package com.bradabex.hongbao.blindbox.component;

import com.bradabex.hongbao.mvp.blindbox.di.module.ServiceModule;
import com.bradabex.hongbao.module.blindbox.ui.dialog.BlindBoxServiceDialog;

/**
 * Requires com.jess.arms.b.a.a and ServiceModule; inject takes a BlindBoxServiceDialog.
 */
@com.jess.arms.b.c.b
@h.d(dependencies = com.jess.arms.b.a.a.class, modules = ServiceModule.class)
public interface BlindBoxServiceDialogComponent {

    void inject(BlindBoxServiceDialog fragment);

}
