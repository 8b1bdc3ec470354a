/*
 * Pairs a model that fetches an UnreadMessage as an Observable with a view that displays it.
 */
package com.bradabex.hongbao.contract3;

import com.bradabex.hongbao.bean.UnreadMessage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 未读消息
 */
public interface UnreadContract {

    interface View2 extends IView {

        void showUnreadMessage(UnreadMessage unreadMessage);
    }

    interface Model extends IModel {

        Observable<UnreadMessage> getUnreadMessage();
    }
}
