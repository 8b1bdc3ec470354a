/*
 * Defines the add-location MVP contract: a Place list view that also exposes its Activity and
 * string coordinates, and a model that adds nothing to IModel.
 */
package com.bradabex.hongbao.contract;

import android.app.Activity;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Place;
import com.jess.arms.mvp.IModel;

/**
 * 添加定位
 */
public interface AddLocationContract {

    interface View2 extends ListView<Place> {
        Activity getActivity();

        String getLatitude();

        String getLongitude();
    }

    interface Model extends IModel {

    }
}
