/*
 * Declares a paged list of bean records: the view lists BlindBoxBeanRecord items, and the model
 * emits one page per call.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxBeanRecord;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p> Description: 乐豆记录 Contract </p>
 */
public interface BlindBoxBeanRecordContract {

    interface ListView extends com.bradabex.hongbao.app.list.ListView<BlindBoxBeanRecord> {

    }

    interface Model extends IModel {

        Observable<List<BlindBoxBeanRecord>> getBeanRecordList(int page);
    }
}
