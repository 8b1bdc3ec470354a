/*
 * Declares an income list screen whose view holds plain Objects and can show a union ad keyed by a
 * token, while the model returns either all entries or TurnoverGold entries for a given position.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.TurnoverGold;
import com.bradabex.hongbao.bean.UnionAd;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 收入合约
 * </pre>
 */
public interface IncomeContract {

    interface View2 extends ListView<Object> {

        void showUnionAd(String token, UnionAd unionAd);

        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<List<Object>> getIncomeAll();

        Observable<List<TurnoverGold>> getIncomeGold(int position);
    }
}
