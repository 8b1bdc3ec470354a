/*
 * Declares a turnover list screen: the model returns all entries as Objects or TurnoverGold
 * entries for a position, and the view can show a union ad by token.
 */
package com.bradabex.hongbao.contract3;

import android.app.Activity;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.TurnoverGold;
import com.bradabex.hongbao.bean.UnionAd;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 流水合约
 * </pre>
 */
public interface TurnoverContract {

    interface Model extends IModel {

        Observable<List<Object>> getTurnoverAll();

        Observable<List<TurnoverGold>> getTurnoverGold(int position);
    }

    /**
     * Names IView directly as well as ListView of Objects, and adds a union ad callback and
     * Activity access.
     */
    interface View2 extends IView, ListView<Object> {

        void showUnionAd(String token, UnionAd unionAd);

        Activity getActivity();
    }
}
