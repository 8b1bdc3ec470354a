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

        String getLongitude();

        String getLatitude();

    }

    interface Model extends IModel {

        /**
         * Longitude comes first, then latitude. Both are strings, so a swap still compiles.
         * pageIndex picks the page.
         */
        Observable<List<Place>> searchPlaces(String longitude, String latitude, int pageIndex);

    }
}
