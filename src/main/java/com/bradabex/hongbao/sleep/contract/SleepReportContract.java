/*
 * The view adds nothing beyond ListView of SleepReportList rows, and the model's fetchReportList
 * emits the whole report list as a single List.
 */
package com.bradabex.hongbao.sleep.contract;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.SleepReportList;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * MVP contract of the sleep report list (SleepReportActivity).
 */
public interface SleepReportContract {

    interface View extends ListView<SleepReportList> {
    }

    interface Model extends IModel {

        Observable<List<SleepReportList>> fetchReportList();
    }
}
