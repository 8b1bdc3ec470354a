/*
 * Declares a screen whose model fetches a Version, a logout Response and a cache Response, while
 * the view exposes a FragmentManager and Activity and toggles a loading state.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Version;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc  : 设置合约
 * </pre>
 */
public interface UpdateContract {

    interface View2 extends IView {

        FragmentManager getFragmentManager2();

        Activity getActivity();

        void setLoading(boolean isLoading);
    }

    interface Model extends IModel {

        Observable<Version> getVersion();

        Observable<Response> getLogoutResult();

        Observable<Response> getCacheInfo();
    }
}
