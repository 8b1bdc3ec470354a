/*
 * The model fetches one EventInfo by id as an Observable, and the view's showEventInfo takes that
 * same type.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.EventInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 事件通知
 */
public interface EventDetail {

    interface EventDetailView extends IView {

        void showEventInfo(EventInfo info);

    }

    interface EventDetailModel extends IModel {

        Observable<EventInfo> getEventInfo(String id);

    }

}
