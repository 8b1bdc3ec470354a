/*
 * The view shows two Place lists, one general and one nearby. The model declares no methods beyond
 * IModel.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Place;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface PublishAddLocationContract {

    interface PlaceView extends IView {

        void showPlaces(List<Place> places);

        void showNearbyPlaces(List<Place> places);
    }

    interface PlaceModel extends IModel {

    }
}
