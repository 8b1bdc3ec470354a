/*
 * Opens the screen registered under the ARouter path "/task/downapk" through ARouter navigation.
 */
package com.bradabex.hongbao.task.downapk;

import com.alibaba.android.arouter.launcher.ARouter;

public class DownApkRouter {

    public void openDownApk() {
        ARouter.getInstance().build("/task/downapk").navigation();
    }

}
