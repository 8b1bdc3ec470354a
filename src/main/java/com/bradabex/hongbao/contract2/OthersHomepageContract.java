/*
 * Contract for another user's homepage. The view is a ListView of mixed Object items that also
 * reports whether more pages remain and holds the current OthersHomepage. The model submits a
 * code, fetches lost gold, steal gold and steal money, and pages through two steal lists.
 */
package com.bradabex.hongbao.contract2;

import android.app.Activity;

import com.bradabex.hongbao.bean.OthersHomepage;
import com.bradabex.hongbao.bean.OthersHomepageStealGold;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.StealMoney;
import com.bradabex.hongbao.module.main.model.bean.LostGold;
import com.bradabex.hongbao.app.list.ListView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface OthersHomepageContract {
    interface OthersHomepageView extends ListView<Object> {
        boolean hasMore();

        void showStealGold(OthersHomepageStealGold stealGold, OthersHomepage homepage);

        void showStealMoney(StealMoney money);

        void showPage(int page);

        Activity getActivity();

        OthersHomepage getHomepage();

        void onVideoComplete();
    }

    interface Model extends IModel {
        Observable<Response> submitCode(String code);

        Observable<LostGold> getLostGold();

        Observable<OthersHomepageStealGold> getStealGold(String code);

        /**
         * Both steal list calls take an OthersHomepage along with the page index, and the view's
         * getHomepage returns that same type.
         */
        Observable<List<Object>> getStealList(int pageIndex, OthersHomepage homepage);

        Observable<List<Object>> getOtherStealList(int pageIndex, OthersHomepage homepage);

        Observable<StealMoney> getStealMoney();
    }
}
