/*
 * Pairs a model that fetches a Version as an Observable with a view that adds nothing to IView.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.bean.Version;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 升级
 */
public interface VersionContract {

    interface View2 extends IView {}

    interface Model extends IModel {

        Observable<Version> getVersion();
    }
}
