/*
 * Declares a paged list of BlindBoxGoodsList records whose view supplies an empty state and a
 * record count. The model also fetches recycle info and recycles into beans by ids.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoodsList;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxRecycle;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p> Description: 盲盒回收 Contract </p>
 */
public interface BlindBoxRecycleListContract {

    interface ListView extends com.bradabex.hongbao.app.list.ListView<BlindBoxGoodsList> {

        void showEmptyView();

        int getRecordCount();
    }

    interface Model extends IModel {

        Observable<BlindBoxRecycle> getRecycleInfo(String id);

        Observable<Response> recycleBean(String ids);

        /**
         * Unlike the other paged calls in these contracts, this one takes an explicit page size
         * along with the page.
         */
        Observable<List<BlindBoxGoodsList>> getRecordPage(int page, int size);
    }

}
