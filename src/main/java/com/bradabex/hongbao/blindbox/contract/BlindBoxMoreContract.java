/*
 * Declares a paged list of BlindBoxMore items: the model emits one page per call for the list
 * view.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxMore;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p> Description: 更多 Contract </p>
 */
public interface BlindBoxMoreContract {

    interface ListView extends com.bradabex.hongbao.app.list.ListView<BlindBoxMore> {

    }

    interface Model extends IModel {

        Observable<List<BlindBoxMore>> getMoreList(int page);
    }
}
