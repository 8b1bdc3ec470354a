/*
 * The view is a ListView of Object that also shows StoreList entries. The model loads store tabs,
 * paged StoreLists for a vp string, and paged Objects for a region id.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.StoreList;
import com.bradabex.hongbao.bean.StoreTab;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface Store {
    interface StoreView extends ListView<Object> {
        void showStoreLists(List<StoreList> storeLists);
    }

    interface Model extends IModel {
        Observable<List<StoreTab>> getStoreTabs();
        Observable<List<StoreList>> getStoreLists(int pageIndex, String vp);
        Observable<List<Object>> getStoreObjects(int pageIndex, String regionId);
    }
}
