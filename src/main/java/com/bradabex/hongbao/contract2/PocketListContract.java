/*
 * Contract for a pocket list. The view is a ListView of Pocket that reports its page index and
 * shows a BlindBoxScrip. The model loads pockets by page or by type and fetches a scrip by code.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.BlindBoxScrip;
import com.bradabex.hongbao.bean.Pocket;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 口袋
 */
public interface PocketListContract {

    interface PocketView extends ListView<Pocket> {

        int getPageIndex();

        void showScrip(BlindBoxScrip scrip);

    }

    interface PocketModel extends IModel {

        Observable<List<Pocket>> getPocketsPage(int pageIndex);

        Observable<List<Pocket>> getPocketsByType(int type);

        Observable<BlindBoxScrip> getScripByCode(String code);

    }

}
