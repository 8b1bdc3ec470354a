/*
 * Declares a code list screen. The model loads a mixed Object list, codes per page type, a Float
 * rate and TurnoverGold entries. It exchanges a Code and emits an Integer, the same type the
 * view's showCount takes.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Code;
import com.bradabex.hongbao.bean.TurnoverGold;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface TurnoverListContract {

    interface View2 extends ListView<Object> {

        void showCount(Integer integer);

        Activity getActivity();

        /**
         * Reloads the whole list, header and records.
         */
        void refreshList();
    }

    interface Model extends IModel {

        Observable<List<Object>> getCodeList();

        Observable<List<Code>> getCodes(String pageType);

        Observable<Integer> exchangeCode(Code code, String pageType);

        Observable<Float> getRate();

        Observable<List<TurnoverGold>> getTurnoverGoldList(int position);
    }
}
