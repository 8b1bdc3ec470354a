/*
 * Declares a red packet screen: the view exposes a FragmentManager and Activity and is told a
 * type, a page position and a count, while the model returns a Response for an int type.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.module.mine.model.ShowType;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 红包列表
 */
public interface RedPacketContract {

    interface View2 extends IView {

        FragmentManager provideFragmentManager();

        void setType(@ShowType.ShowTypeDef int type);

        void showPage(int position);

        Activity getActivity();

        void showCount(int count);
    }

    interface Model extends IModel {

        Observable<Response> getResponse(int type);
    }
}
