/*
 * Defers lazyLoad until the fragment is past onActivityCreated and visible; onHiddenChanged and
 * setUserVisibleHint set the visibility. Each of these callbacks retries the load. dataLoaded
 * keeps later visibility changes from loading again unless forceLoad is used.
 */
package com.bradabex.hongbao.app.base;

import android.os.Bundle;

import com.jess.arms.mvp.IPresenter;

/**
 * 类描述：懒加载页面
 */
public abstract class BaseLazyFragment<P extends IPresenter> extends BaseFragment<P> {

    protected boolean activityCreated;
    /**
     * Starts false, so a fragment that never gets a hidden or visibility-hint callback never loads
     * through tryLoadData.
     */
    protected boolean visible;
    protected boolean dataLoaded;

    public abstract void lazyLoad();

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * 尝试加载数据，当界面加载完毕且界面可见时
     * @return true 本次加载了数据，false 界面未就绪或之前已经加载过了
     */
    public boolean tryLoadData() {
        return loadIfReady(false);
    }

    /**
     * Ignores readiness: true runs lazyLoad at once, even before onActivityCreated.
     */
    public void forceLoad(boolean force){
        if (force) {
            lazyLoad();
            dataLoaded = true;
        }
    }

    /**
     * 界面已经创建且可见时加载数据
     * @param forceLoad true 即使之前已经加载过也再次加载
     * @return true 本次加载了数据，false 界面未就绪或之前已经加载过了
     */
    public boolean loadIfReady(boolean forceLoad) {
        // Example: visible and created with dataLoaded true gives false when forceLoad is false,
        // and loads again when forceLoad is true.
        boolean load = visible && activityCreated && (!dataLoaded || forceLoad);
        if (load) {
            lazyLoad();
            dataLoaded = true;
        }
        return load;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        tryLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        visible = !hidden;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before onActivityCreated; the load then waits until
        // onActivityCreated calls tryLoadData.
        visible = isVisibleToUser;
        tryLoadData();
    }


}
