/*
 * Pairs a view that exposes its host Activity with a model that declares no methods.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * <pre>
 *     desc  : 权限申请合约
 * </pre>
 */
public interface PermissionContract {

    interface View2 extends IView {

        Activity getActivity();
    }

    interface Model extends IModel {
    }
}
