/*
 * Search contract for store goods. The view supplies the keyword, sort type and category, and it
 * shows paged StoreGoodsItem results and hot blind boxes. The model searches with those values and
 * fetches the hot search data.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.HotBlindBox;
import com.bradabex.hongbao.bean.StoreGoodsHotSearch;
import com.bradabex.hongbao.bean.StoreGoodsItem;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface StoreSearch {
    interface StoreSearchView extends ListView<StoreGoodsItem> {
        void showHotBlindBoxes(List<HotBlindBox> hotSearch);

        String getSearchKeyword();

        String getSortType();

        String getCategory();
    }

    interface StoreSearchModel extends IModel {
        /**
         * The parameters run page index, category, sort, keywords, which is a different order from
         * the view's getters, so callers must match them by name.
         */
        Observable<List<StoreGoodsItem>> getSearchGoods(int pageIndex,
                                                        String category,
                                                        String sort,
                                                        String keywords);
        Observable<StoreGoodsHotSearch> getHotSearch();
    }
}
