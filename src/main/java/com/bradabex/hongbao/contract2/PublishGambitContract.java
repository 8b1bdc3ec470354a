/*
 * The model loads gambits by name and page index, or all of them at once, each as an Observable
 * list. The view has showPublishGambits, which also takes an isAllGambit flag, and showGambitList.
 */
package com.bradabex.hongbao.contract2;

import com.bradabex.hongbao.bean.PublishGambit;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PublishGambitContract {
    interface PublishGambitView extends IView {
        void showPublishGambits(List<PublishGambit> gambits, boolean isAllGambit);
        void showGambitList(List<PublishGambit> gambits);
    }

    interface Model extends IModel {
        Observable<List<PublishGambit>> getPublishGambits(String gambitName, int pageIndex);
        Observable<List<PublishGambit>> getAllGambits();
    }
}
