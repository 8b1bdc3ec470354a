package com.bradabex.hongbao.dialog.router;

import com.bradabex.hongbao.module.dialog.ui.fragment.ShanHuDialogFragment;

public class ShanHuDialogRouter {

    public ShanHuDialogFragment createShanHuDialog(String mainTaskId, int mGold) {
        // The result is cast to ShanHuDialogFragment; any other type at this path throws
        // ClassCastException.
        return (ShanHuDialogFragment) g.a.a.a.c.a.f()
                .a("/dialog/shanhu")
                .withString("main_task_id", mainTaskId)
                .withInt("mGold",mGold)
                .navigation();
    }
}
