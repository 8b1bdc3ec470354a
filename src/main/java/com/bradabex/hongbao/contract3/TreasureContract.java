/*
 * Declares a treasure list screen: the model lists treasures by type and opens one by id and type,
 * returning a Response, while the view can show a single treasure for a type.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Response;
import com.bradabex.hongbao.bean.Treasure;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc  : 宝箱合约
 * </pre>
 */
public interface TreasureContract {

    interface View2 extends ListView<Treasure> {

        void showTreasure(int type, Treasure treasure);
    }

    interface Model extends IModel {

        Observable<List<Treasure>> getTreasures(int type);

        Observable<Response> openTreasure(String packBoxId, int type);
    }
}
