/*
 * Creates the ShanHu dialog fragment through ARouter's route "/dialog/shanhu", passing the task id
 * and gold amount as extras.
 */
package com.bradabex.hongbao.dialog.router;

import com.bradabex.hongbao.module.dialog.ui.fragment.ShanHuDialogFragment;

public class ShanHuDialogRouter {

    /**
     * The cast assumes the route is registered to ShanHuDialogFragment.
     */
    public ShanHuDialogFragment createShanHuDialog(String mainTaskId, int mGold) {
        return (ShanHuDialogFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/dialog/shanhu")
                .withString("main_task_id", mainTaskId)
                .withInt("mGold",mGold)
                .navigation();
    }
}
