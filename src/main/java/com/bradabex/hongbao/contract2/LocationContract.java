/*
 * Declares a model that searches places by keyword and region, either paged or with coordinates,
 * and emits the current TencentLocation. The view supplies its Activity and shows a location.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.Place;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.map.geolocation.TencentLocation;

import io.reactivex.Observable;

import java.util.List;

public interface LocationContract {
    public interface Model extends IModel {

        /**
         * Emits a List of Place for one page of results.
         */
        Observable<List<Place>> searchPlaces(String keyword, String region, int page);

        Observable<List<Place>> searchPlacesByKeyword(String keyword, String region, int latitude, String longitude);

        Observable<TencentLocation> loadCurrentLocation();
    }

    public interface View2 extends IView {
        Activity getActivity();

        void showLocation(TencentLocation location);
    }
}
