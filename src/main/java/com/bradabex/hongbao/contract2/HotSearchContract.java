/*
 * Declares a model that loads a HotSearch, and a view that replaces or extends a list of hot
 * search strings or shows an empty state.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.HotSearch;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HotSearchContract {
    public interface Model extends IModel {

        Observable<HotSearch> loadHotSearch();
    }

    public interface View2 extends IView {

        void showHotSearch(List<String> hotSearch);

        void appendHotSearch(List<String> hotSearch);

        void showHotSearchEmpty();
    }
}
