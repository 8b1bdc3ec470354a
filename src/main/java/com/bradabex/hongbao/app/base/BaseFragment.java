/*
 * Extends the framework base fragment with a default view config, toast and loading helpers, and a
 * cached root view. Loading calls go to the host when it is a BaseActivity. The first onCreateView
 * result is kept, so a recreated view hierarchy reuses the same root instead of inflating again.
 */
package com.bradabex.hongbao.app.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.bradabex.hongbao.app.ManagerHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IPresenter;

public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> implements ViewConfigProvider {
    
    /**
     * Kept for the life of the fragment instance, so super.onCreateView runs only once per
     * instance.
     */
    protected View rootView;

    @Override
    public ViewConfig getViewConfig() {
        // Returns a shallow copy, so edits do not leak into the shared DEFAULT.
        return ViewConfig.DEFAULT.clone();
    }

    public ManagerHolder getAppConfig(){
        return ManagerHolder.getInstance();
    }

    public void showMessage(@NonNull String message) {
        // Throws on null, and the fragment must be attached, because getActivity is dereferenced.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        getActivity().runOnUiThread(()-> ToastUtils.showLong(message));
    }

    public void showLoading() {
        FragmentActivity activity = getActivity();
        // Only a BaseActivity host has the loading delegate; any other host makes this a no-op.
        if(activity instanceof BaseActivity){
            ((BaseActivity) activity).showLoading();
        }
    }

    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if(activity instanceof BaseActivity){
            ((BaseActivity) activity).hideLoading();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }
        return rootView;
    }

    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, whereas BaseActivity.launchActivity ignores it.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        if(getActivity() != null) {getActivity().finish();}
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
