/*
 * Declares a paged message loader keyed by type, and a ListView of Msg rows that supplies that
 * type, shows or hides an empty state and marks everything read.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.app.list.ListView;
import com.bradabex.hongbao.bean.Msg;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MsgListContract {
    public interface Model extends IModel {

        Observable<List<Msg>> loadMsgs(int type, int page);
    }

    public interface View2 extends ListView<Msg> {

        int getMsgType();

        void showEmptyMsg();

        void hideEmptyMsg();

        void markAllRead();
    }
}
