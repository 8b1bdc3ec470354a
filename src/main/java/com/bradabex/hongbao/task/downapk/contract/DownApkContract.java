/*
 * Declares the list-view and model interfaces that the download-app list screen's DI wiring binds.
 */
package com.bradabex.hongbao.task.downapk.contract;

import com.jess.arms.mvp.IModel;

public interface DownApkContract {

    interface ListView<T> extends com.bradabex.hongbao.app.list.ListView<T> {
    }

    interface Model extends IModel {

    }

}
