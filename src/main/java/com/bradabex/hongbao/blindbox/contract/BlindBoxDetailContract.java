/*
 * Declares a detail list whose view reports its box id and current tab index, alongside model
 * calls for detail pages, sorted history and goods by level.
 */
package com.bradabex.hongbao.blindbox.contract;

import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxDetail;
import com.bradabex.hongbao.module.blindbox.model.bean.BlindBoxGoods;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BlindBoxDetailContract {

    /**
     * With Object as the item type, the list can take both the Object rows from getHistory and the
     * BlindBoxGoods from getGoodsList.
     */
    interface ListView extends com.bradabex.hongbao.app.list.ListView<Object> {

        String getBoxId();

        int getTabIndex();
    }

    interface Model extends IModel {

        Observable<List<BlindBoxDetail>> getDetailList(int page);

        Observable<List<Object>> getHistory(int page, String id, int sortType);

        Observable<List<BlindBoxGoods>> getGoodsList(int page, String id, int levelType);
    }
}
