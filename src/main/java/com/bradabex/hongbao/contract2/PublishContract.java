/*
 * The model loads a Gambit list as an Observable, and the view displays gambits and a list of
 * Place values.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.Gambit;
import com.bradabex.hongbao.bean.Place;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PublishContract {
    interface GambitModel extends IModel {
        Observable<List<Gambit>> getGambits();
    }

    interface GambitView extends IView {
        void showPlaces(List<Place> places);
        void showGambits(List<Gambit> gambits);
    }
}
