package com.bradabex.hongbao.contract;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Place;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 位置
 */
public interface LocationContract {

    interface View2 extends ListView<Place> {

        String getKeyword();

        String getSearchRegion();

    }

    interface Model extends IModel {

        /**
         * The keyword comes first, then the region. Both are strings, so a swap still compiles.
         * pageIndex picks the page.
         */
        Observable<List<Place>> searchPlaces(String keyword, String region, int pageIndex);

    }
}
