/*
 * Declares a help list screen whose model returns Help items as an Observable list and whose view
 * also exposes its host Activity.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Help;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 帮助中心
 * </pre>
 */
public interface HelpContract {

    interface View2 extends ListView<Help> {

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<List<Help>> getHelps();
    }
}
